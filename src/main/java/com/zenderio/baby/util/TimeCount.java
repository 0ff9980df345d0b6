package com.zenderio.baby.util;

/**
 * Guards against double taps.
 */
public class TimeCount {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * True when the previous tap was less than a second ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
