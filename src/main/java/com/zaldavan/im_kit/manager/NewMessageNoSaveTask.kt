/*
 * Builds an SGMessage from the message, with its body, shop id and sender info loaded by
 * send_account, and passes it to every registered message callback without storing it. Nothing
 * happens while IMManager.isBusiness() returns true.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.repository.UserInfoRepository
import com.zaldavan.im_kit.model.message.BaseMessageBody
import com.zaldavan.im_kit.model.message.SGMessage
import com.zaldavan.im_kit.model.userinfo.SGUserInfo

class NewMessageNoSaveTask(private val message: Message) {
    suspend fun run() {
        if (IMManager.isBusiness()) return
        SGMessage.format(message).also { item ->
            item.messageBody = BaseMessageBody.format(message)
            item.shopId = message.shop_id
            message.send_account.also {
                item.userInfo = SGUserInfo.format(UserInfoRepository.loadById(it))
            }
        }.also { item ->
            IMMessageManager.messageCallback.forEach {
                // Each callback gets its own new one-item list.
                it.onReceiveMessage(arrayListOf(item))
            }
        }
    }
}
