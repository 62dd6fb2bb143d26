/*
 * Saves one message, passes the saved result to every registered callback, and, if the user sent
 * it, pushes it to the message service and starts a send check in a child coroutine.
 */
package com.zaldavan.im_kit.manager

import android.util.Log
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.imservice.MessageServiceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.saveMessage(message: Message, isSelf: Boolean) {
    val sgMessage = async { IMMessageManager.saveMessage2DB(message, isSelf) }.await()
    // A null save result skips both the callbacks and the send.
    sgMessage?.let {
        IMMessageManager.messageCallback.forEach { callback ->
            callback.onReceiveMessage(arrayListOf(it))
        }
        if (isSelf) {
            Log.e("发送消息", message.toSendMessageBean().toJsonString())
            MessageServiceUtils.sendNewMsg(message.toSendMessageBean().toJsonString())
            async { saveMessageSendCheck(message) }
        }
    }
}
