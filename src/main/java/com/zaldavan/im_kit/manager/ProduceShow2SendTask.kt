/*
 * Re-sends a stored message as a commodity message. On Dispatchers.Default it loads the message by
 * id, deletes its stored row, resets both timestamps and marks it SENDING, rewrites the JSON type,
 * then saves it again with true.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.db.bean.RichBean
import com.zaldavan.im_kit.db.bean.SendType
import com.zaldavan.im_kit.db.repository.MessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProduceShow2SendTask(private val messageId: String) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            val message = MessageRepository.getMessage4messageId(messageId)
            // An unknown id is ignored and nothing is deleted.
            if (message == null) return@withContext


            MessageRepository.delete(message)

            message.send_time = System.currentTimeMillis()
            message.receive_time = System.currentTimeMillis()
            message.send_status = SendType.SENDING.text

            // The stored text must parse as a RichBean. Only its type is replaced before it is
            // serialized back into the same field.
            message.message = gson.fromJson(
                message.message,
                RichBean::class.java
            ).let {
                it.type = "commodity"
                gson.toJson(it)
            }

            IMMessageManager.saveMessage(message, true)
        }
    }
}
