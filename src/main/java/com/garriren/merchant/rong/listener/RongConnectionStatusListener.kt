/*
 * Logs every change in the RongIM connection status under the tag "rongConnect". Each known status
 * gets its own Chinese text, and any other status gets a generic unknown-status line. It only logs
 * and changes no app state.
 */
package com.garriren.merchant.rong.listener

import com.garriren.merchant.utils.LogUtils
import io.rong.imlib.RongIMClient

/**
 * 连接状态监听
 */
class RongConnectionStatusListener : RongIMClient.ConnectionStatusListener {
    /**
     * Each branch maps one ConnectionStatus to a fixed log text. Statuses not listed here fall to
     * the else branch.
     */
    override fun onChanged(connectionStatus: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
        when (connectionStatus) {
            RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE -> LogUtils.i("rongConnect", "融云》网络不可用。")
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> LogUtils.i("rongConnect", "融云》连接成功。") // 连接成功。
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING -> LogUtils.i("rongConnect", "融云》连接中。") //连接中。
            RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED -> LogUtils.i("rongConnect", "融云》断开连接。") //断开连接。
            // When the account logs in on another device, this branch only writes a log line, and
            // no logout or reconnect happens here.
            RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> LogUtils.i("rongConnect", "融云》用户账户在其他设备登录，本机会被踢掉线。") //用户账户在其他设备登录，本机会被踢掉线。
            // An incorrect token is only logged here, and no new token is fetched in this
            // listener.
            RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> {
                LogUtils.i("rongConnect", "融云》服务器异常或无法连接。Token 不正确")
            }
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED -> LogUtils.i("rongConnect", "融云》用户被开发者后台封禁。")
            RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT -> LogUtils.i("rongConnect", "融云》用户退出登录。")
            RongIMClient.ConnectionStatusListener.ConnectionStatus.SUSPEND -> LogUtils.i("rongConnect", "融云》连接暂停。") //连接暂停
            RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT -> LogUtils.i("rongConnect", "融云》连接超时。") //连接超时
            else -> LogUtils.i("rongConnect", "融云》未知连接状态。") //未知连接状态
        }
    }
}
