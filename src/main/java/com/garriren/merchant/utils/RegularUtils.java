/*
 * Accepts an account that is a phone number by PhoneFormatCheckUtils or that matches the email
 * pattern; null is rejected.
 */
package com.garriren.merchant.utils;

/**
 * 正则校验
 */
public class RegularUtils {

    private static final String EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

    /**
     * 支付宝账号：手机号或邮箱
     */
    public static boolean isAliAccount(String account) {
        if (account == null) {
            return false;
        }
        return PhoneFormatCheckUtils.isHandset(account) || account.matches(EMAIL);
    }
}
