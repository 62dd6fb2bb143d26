/*
 * Formats a message timestamp by how close it is to the device's current day: time only, "昨天" plus
 * the time, month and day, or the full date.
 */
package com.zaldavan.im_kit.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object IMDateUtil {
    /**
     * 消息时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    fun getSimpleTime1(time: Long): String {
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        // Subtracting one day rolls across the year boundary, so on 1 January, 31 December of the
        // previous year counts as yesterday.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val pattern = when {
            sameDay(then, now) -> "HH:mm"
            sameDay(then, yesterday) -> "昨天 HH:mm"
            then.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
    }

    /**
     * Day and year are compared in the device's default time zone.
     */
    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
