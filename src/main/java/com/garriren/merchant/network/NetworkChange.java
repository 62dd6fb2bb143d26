package com.garriren.merchant.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garriren.merchant.utils.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局网络监听：the connectivity broadcast is passed on to every registered listener.
 */
public class NetworkChange extends BroadcastReceiver {
    private static NetworkChange instance;
    private final List<OnNetWorkChange> listeners = new ArrayList<>();
    private NetUtil.netType lastType;

    public static synchronized NetworkChange getInstance() {
        if (instance == null) {
            instance = new NetworkChange();
        }
        return instance;
    }

    public void setOnNetWorkChange(OnNetWorkChange onNetWorkChange) {
        if (!listeners.contains(onNetWorkChange)) {
            listeners.add(onNetWorkChange);
        }
    }

    public void delOnNetWorkChange(OnNetWorkChange onNetWorkChange) {
        listeners.remove(onNetWorkChange);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetUtil.netType type = NetUtil.getAPNType(context);
        NetUtil.netType prevType = lastType == null ? type : lastType;
        lastType = type;
        String extra = intent.getStringExtra(ConnectivityManager.EXTRA_EXTRA_INFO);
        for (OnNetWorkChange listener : new ArrayList<>(listeners)) {
            listener.onNetWorkChange(type, prevType, NetUtil.netType.noneNet, extra, type);
        }
    }

    public interface OnNetWorkChange {
        /**
         * @param netType   the network now
         * @param prevType  the network before this change
         * @param noneType  the "no network" value
         * @param extra     extra information from the broadcast, may be null
         * @param noneCheck the value to compare with noneType
         */
        void onNetWorkChange(NetUtil.netType netType, NetUtil.netType prevType, NetUtil.netType noneType, String extra, NetUtil.netType noneCheck);
    }
}
