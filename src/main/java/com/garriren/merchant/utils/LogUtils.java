/*
 * Writes info-level messages to the Android log under the given tag.
 */
package com.garriren.merchant.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
