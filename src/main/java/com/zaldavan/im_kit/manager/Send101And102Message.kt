/*
 * Waits half a second, then sends the same message twice: first typed as WELCOME, then as
 * NONBUSINESSHOURS, serializing it again after each type change.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.imservice.MessageServiceUtils
import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.utils.log
import kotlinx.coroutines.delay

suspend fun send101And102Message(message: Message) {
    delay(500)
    message.message_type = DBMessageType.WELCOME.value
    log("发送WELCOME消息：${message.toSendMessageBean().toJsonString()}")
    MessageServiceUtils.sendNewMsg(message.toSendMessageBean().toJsonString())
    // This changes the caller's own object, so the message keeps the NONBUSINESSHOURS type after
    // the call.
    message.message_type = DBMessageType.NONBUSINESSHOURS.value
    log("发送NONBUSINESSHOURS消息：${message.toSendMessageBean().toJsonString()}")
    MessageServiceUtils.sendNewMsg(message.toSendMessageBean().toJsonString())
}
