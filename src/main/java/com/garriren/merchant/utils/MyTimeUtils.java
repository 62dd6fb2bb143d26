package com.garriren.merchant.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期文字转换。输入为 "yyyy-MM-dd" 开头的文字（其后的时间部分不读）。
 */
public class MyTimeUtils {

    private static final String INPUT_FORMAT = "yyyy-MM-dd";

    /**
     * The date of the text, or null when it is null or does not parse.
     */
    public static Date backTimeDate(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(INPUT_FORMAT, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date of the text in another pattern, e.g. ("2021-03-05", "MM.dd") gives "03.05"; "" when it
     * does not parse.
     */
    public static String backTimeMMDD(String time, String format) {
        Date date = backTimeDate(time);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
