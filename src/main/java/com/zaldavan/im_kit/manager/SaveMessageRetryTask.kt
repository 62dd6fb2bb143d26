/*
 * Reloads the message by m_id after the delay. If its stored send_status is still 0, it is set to
 * SendType.FAIL and each callback's onSendMessageReturn gets the shop id and m_id.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.SendType
import com.zaldavan.im_kit.db.repository.MessageRepository
import kotlinx.coroutines.delay

//10秒后如果没有收到回执则说明发送失败，并修改消息状态
class SaveMessageRetryTask(private val message: Message) {
    suspend fun run() {
        delay(10000)
        MessageRepository.getMessage4messageId(message.m_id)?.let {
            if (it.send_status == 0) {
                MessageRepository.changeMessageSendType(SendType.FAIL, message.m_id)
                gson.fromJson(message.extend, HashMap::class.java).let { map ->
                    IMMessageManager.messageCallback.forEach {
                        // Gson reads untyped JSON numbers as Double, so a shop_id of 123 arrives
                        // as 123.0. BigDecimal with stripTrailingZeros and toPlainString turns it
                        // back into "123".
                        it.onSendMessageReturn(
                            map?.get("shop_id")
                                .toString().toBigDecimal().stripTrailingZeros().toPlainString(),
                            message.m_id
                        )
                    }
                }
            }
        }
    }
}
