package com.garriren.merchant.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * Joins the string forms of the parts; a null part adds nothing.
     */
    public static String buildingMoreStr(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Counts of ten thousand or more are shown in 万 with one decimal, e.g. "12345" gives "1.2万".
     * Null gives "0"; text that is not a number is returned as it is.
     */
    public static String formatBigNum(String num) {
        if (isEmpty(num)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(num);
            if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return num;
            }
            return value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString() + "万";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * Cuts the number down to the given decimal places, e.g. ("12.349", 2) gives "12.34".
     */
    public static String roundFloor(String num, int scale) {
        if (isEmpty(num)) {
            num = "0";
        }
        return new BigDecimal(num).setScale(scale, RoundingMode.FLOOR).toPlainString();
    }
}
