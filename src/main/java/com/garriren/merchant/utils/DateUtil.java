package com.garriren.merchant.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳转换
 */
public class DateUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses the text with the given pattern into a stamp in milliseconds; text that does not parse
     * gives 0.
     */
    public static long dateToStamp(String time, String format) {
        if (time == null) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" text, or a stamp in milliseconds written as digits, to a stamp in
     * seconds (for {@link #format(long, String)}).
     */
    public static long datesToStamp(String time) {
        if (time != null && time.matches("\\d+")) {
            return Long.parseLong(time) / 1000;
        }
        return dateToStamp(time, DEFAULT_FORMAT) / 1000;
    }

    /**
     * A stamp in seconds to text with the given pattern.
     */
    public static String format(long seconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * Seconds left as text, e.g. 93784 gives "1天2小时3分4秒"; leading zero days and hours are left out.
     */
    public static String getTimeDifference(long seconds) {
        long day = seconds / (24 * 60 * 60);
        long hour = seconds % (24 * 60 * 60) / (60 * 60);
        long minute = seconds % (60 * 60) / 60;
        long second = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        sb.append(minute).append("分").append(second).append("秒");
        return sb.toString();
    }
}
