/*
 * Builds the display body of a stored message: format picks the subclass from message_type and
 * copies the times, the send status and the isSelf flag.
 */
package com.zaldavan.im_kit.model.message

import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.SendType
import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.manager.IMUserInfoManager

/**
 * 消息内容的公共部分：是否自己发的、发送与接收时间、发送状态
 */
abstract class BaseMessageBody {
    var isSelf: Boolean? = null
    var sendTime: Long? = null
    var receivedTime: Long? = null
    var sendType: SendType = SendType.SUCCESS

    companion object {
        fun format(message: Message): BaseMessageBody {
            // Any type other than image or rich, including notices such as 101, is shown as text.
            val body = when (message.message_type) {
                DBMessageType.IMAGE.value -> ImageMessageBody(message.message)
                DBMessageType.RICH.value -> CommodityMessageBody.format(message.message)
                else -> TextMessageBody(message.message)
            }
            body.isSelf = isSelf(message)
            body.sendTime = message.send_time
            body.receivedTime = message.receive_time
            body.sendType = SendType.of(message.send_status)
            return body
        }

        /** sent by the account this client is logged in with */
        fun isSelf(message: Message): Boolean =
            message.send_account == (IMManager.account ?: IMUserInfoManager.selfAccount)
    }
}
