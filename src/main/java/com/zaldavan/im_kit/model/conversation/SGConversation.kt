/*
 * Serializable conversation model that Gson fills from the server's conversation list;
 * unread_count is later raised to the local unread count.
 */
package com.zaldavan.im_kit.model.conversation

import com.zaldavan.im_kit.model.userinfo.SGUserInfo
import java.io.Serializable

/**
 * 一个会话：对方账号与资料（商家端的对方是顾客）、所属店铺、最后一条消息与未读数
 */
class SGConversation : Serializable {
    var chat_account: String = ""
    var shop_id: String = ""
    /** the shop, when the other party is a shop */
    var shop: Shop? = null
    var chat_account_info: SGUserInfo? = null
    var last_message: String? = null
    var last_message_type: Int = 0
    var last_time: Long = 0
    /**
     * IMConversationManager replaces this with the larger of the server count and the local count.
     */
    var unread_count: Int = 0

    class Shop : Serializable {
        var shop_id: String? = null
        var shop_name: String? = null
        var shop_logo: String? = null
    }
}
