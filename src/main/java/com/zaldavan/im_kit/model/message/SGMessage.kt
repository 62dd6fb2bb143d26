/*
 * Display item for one message; format fills it from a stored row and sets the list item type that
 * getItemType returns.
 */
package com.zaldavan.im_kit.model.message

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.model.userinfo.SGUserInfo

/**
 * 界面上的一条消息。列表类型：1-3 自己发的文本/图片/商品，4-6 收到的文本/图片/商品
 */
class SGMessage : MultiItemEntity {
    var m_id: String = ""
    /** the other party of the conversation the message belongs to */
    var chatAccount: String = ""
    var shopId: String = ""
    var messageBody: BaseMessageBody? = null
    var userInfo: SGUserInfo? = null
    private var type: Int = 1

    override fun getItemType(): Int = type

    companion object {
        fun format(message: Message): SGMessage = SGMessage().apply {
            val self = BaseMessageBody.isSelf(message)
            m_id = message.m_id
            // The other party: the receiver for this client's own messages, and the sender
            // otherwise.
            chatAccount = if (self) message.receive_account else message.send_account
            shopId = message.shop_id
            // The base is 1 to 3 by kind, plus 3 when the message was received; for example, a
            // received image gives 2 + 3 = 5.
            type = when (message.message_type) {
                DBMessageType.IMAGE.value -> 2
                DBMessageType.RICH.value -> 3
                else -> 1
            } + if (self) 0 else 3
        }
    }
}
