package com.zenderio.baby.util;

/**
 * Counts kept as numeric strings, e.g. like counts.
 */
public class MathUtil {

    public static String addOne(String num) {
        return String.valueOf(Integer.parseInt(num) + 1);
    }

    public static String delOne(String num) {
        return String.valueOf(Integer.parseInt(num) - 1);
    }
}
