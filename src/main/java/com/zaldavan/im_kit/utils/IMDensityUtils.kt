/*
 * Rounds half up: 4 dp at density 2.625 gives 10.5, then 11.
 */
package com.zaldavan.im_kit.utils

import android.content.Context

object IMDensityUtils {
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
