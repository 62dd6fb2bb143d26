/*
 * Copies of the saved token and id, filled once by BaseApp.onCreate.
 */
package com.garriren.merchant.base;

public class BaseConstant {
    public static String TOKEN = "";
    public static String id = "";
}
