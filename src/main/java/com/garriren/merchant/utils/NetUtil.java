package com.garriren.merchant.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtil {

    public enum netType {
        wifi, mobile, noneNet
    }

    /**
     * The kind of the active network, or noneNet when there is none or it is not connected.
     */
    public static netType getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return netType.noneNet;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? netType.wifi : netType.mobile;
    }

    public static boolean isConnected(Context context) {
        return getAPNType(context) != netType.noneNet;
    }
}
