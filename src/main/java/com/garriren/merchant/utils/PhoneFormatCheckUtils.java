/*
 * Accepts only text of exactly 11 digits that starts with 1; null gives false.
 */
package com.garriren.merchant.utils;

/**
 * 手机号校验
 */
public class PhoneFormatCheckUtils {

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean isHandset(String str) {
        return str != null && str.matches("^1\\d{10}$");
    }
}
