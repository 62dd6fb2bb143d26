package com.zaldavan.im_kit.db.bean

import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.imservice.bean.SendMessageBean

/**
 * 本地存储的一条消息。
 * message：文本、商品消息的 RichBean json，或图片的本地路径（上传后换成七牛 key）
 * read_status：1 未读，0 已读
 * extend：json，带 shop_id
 */
class Message(
    var m_id: String = "",
    var shop_id: String = "",
    var send_account: String = "",
    var receive_account: String = "",
    var send_time: Long = 0,
    var receive_time: Long = 0,
    var send_status: Int = SendType.SENDING.text,
    var message: String = "",
    var message_type: Int = DBMessageType.TEXT.value,
    var read_status: Int = 0,
    var extend: String = ""
) {
    /** source 6: sent by this client */
    fun toSendMessageBean(): SendMessageBean =
        SendMessageBean(message_type, m_id, send_account, receive_account, message, send_time, shop_id, extend, 6)
}
