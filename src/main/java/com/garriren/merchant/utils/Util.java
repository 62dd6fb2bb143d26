/*
 * Converts dp to whole pixels by multiplying by screen density and rounding half up, e.g. 1.5 dp
 * at density 3.0 gives 4.5 + 0.5, which is 5 px; dp2px is the same call.
 */
package com.garriren.merchant.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class Util {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
