package com.garriren.merchant.utils;

/**
 * 防止重复点击
 */
public class ClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime = 0;

    /**
     * True when the click may go ahead: no click was accepted in the last MIN_CLICK_DELAY_TIME ms.
     * An accepted click starts a new interval.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
