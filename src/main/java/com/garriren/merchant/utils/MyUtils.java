/*
 * Converts dp to pixels by passing the call straight to Util.dip2px.
 */
package com.garriren.merchant.utils;

import android.content.Context;

/**
 * 尺寸换算，同 {@link Util#dip2px(Context, float)}
 */
public class MyUtils {

    public static int dip2px(Context context, float dpValue) {
        return Util.dip2px(context, dpValue);
    }
}
