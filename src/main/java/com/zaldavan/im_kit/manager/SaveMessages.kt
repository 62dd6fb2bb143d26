/*
 * Saves a batch of messages and hands all saved results to each callback in one call. When both
 * flags are set, it also pushes every message to the message service. A child coroutine then waits
 * ten seconds and marks any message still at status 0 as failed. It notifies callbacks of each
 * failure using the shop id from that message's extend JSON.
 */
package com.zaldavan.im_kit.manager

import android.util.Log
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.SendType
import com.zaldavan.im_kit.db.repository.MessageRepository
import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.imservice.MessageServiceUtils
import com.zaldavan.im_kit.model.message.SGMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.util.HashMap

suspend fun CoroutineScope.saveMessages(messages: List<Message>, isSelf: Boolean, send: Boolean) {
    val sgMessages = arrayListOf<SGMessage>()
    messages.forEach { message ->
        val sgMessage = IMMessageManager.saveMessage2DB(message, isSelf)
        // A message whose save returns null is left out of the callback list but is still sent
        // below, since the send loop walks the input list.
        sgMessage?.let { sgMessages.add(it) }
    }
    // Callbacks run even when the list is empty.
    IMMessageManager.messageCallback.forEach { callback ->
        callback.onReceiveMessage(sgMessages)
    }
    if (send && isSelf) {
        messages.forEach { message ->
            Log.e("发送消息", message.toSendMessageBean().toJsonString())
            MessageServiceUtils.sendNewMsg(message.toSendMessageBean().toJsonString())
        }
        async {
            // 延时十秒钟查询发送的消息是否发送成功，仍处于状态0的直接修改为发送失败并通知界面
            delay(10000)
            messages.forEach { item ->
                //查询数据库中的消息，仍处于状态0的话直接修改为失败并通知
                val stored = MessageRepository.getMessage4messageId(item.m_id)
                // A message that cannot be found in storage is skipped.
                if (stored != null && stored.send_status == 0) {
                    MessageRepository.changeMessageSendType(SendType.FAIL, item.m_id)
                    val extend = gson.fromJson(item.extend, HashMap::class.java)
                    // Gson reads JSON numbers in a HashMap as Double, so a shop_id of 12 arrives
                    // as 12.0, and stripTrailingZeros().toPlainString() turns it back into "12".
                    IMMessageManager.messageCallback.forEach { callback ->
                        callback.onSendMessageReturn(
                            serviceId = extend?.get("shop_id").toString().toBigDecimal().stripTrailingZeros()
                                .toPlainString(),
                            messageId = item.m_id
                        )
                    }
                }
            }
        }
    }
}
