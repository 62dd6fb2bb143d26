package com.zaldavan.im_kit.imservice.bean

import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.SendType

/**
 * 从 socket 收到的消息（聊天内容、通知或回执），字段与发送体相同
 */
class ReceiveMessageBean(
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
    /**
     * a received message as a stored row: already delivered, read state left to the caller; it counts
     * as received when it was sent (a message held by the server while offline keeps its own time)
     */
    fun toDBMessage(): Message = Message(
        m_id = m_id,
        shop_id = shop_id,
        send_account = send_account,
        receive_account = receive_account,
        send_time = send_time,
        receive_time = send_time,
        send_status = SendType.SUCCESS.text,
        message = message,
        message_type = type,
        read_status = 0,
        extend = extend
    )

    fun toSendMessageBean(): SendMessageBean =
        SendMessageBean(type, m_id, send_account, receive_account, message, send_time, shop_id, extend, source)
}
