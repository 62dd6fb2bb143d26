/*
 * Wraps RongIM session calls: connet connects with a fresh RongConnectionListener, while
 * disConnect and logout act on the shared RongIM instance.
 */
package com.garriren.merchant.rong.utils

import com.garriren.merchant.rong.listener.RongConnectionListener
import io.rong.imkit.RongIM

object ConnectUtil {

    fun connet(rongToken: String) {
        RongIM.connect(rongToken, RongConnectionListener())
    }

    fun disConnect() {
        RongIM.getInstance().disconnect()
    }

    /**
     * 融云注销
     */
    fun logout() {
        RongIM.getInstance().logout()
    }
}
