/*
 * Gson writes all nine properties under their own names, so renaming one changes the JSON key the
 * socket server receives.
 */
package com.zaldavan.im_kit.imservice.bean

import com.zaldavan.im_kit.db.gson

/**
 * 发送到 socket 的消息体
 */
class SendMessageBean(
    var type: Int = 0,
    var m_id: String = "",
    var send_account: String = "",
    var receive_account: String = "",
    var message: String = "",
    var send_time: Long = 0,
    var shop_id: String = "",
    var extend: String = "",
    var source: Int = 0
) {
    fun toJsonString(): String = gson.toJson(this)
}
