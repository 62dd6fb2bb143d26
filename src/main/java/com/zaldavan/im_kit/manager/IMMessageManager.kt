/*
 * Turns stored Message rows into SGMessage items, creates new outgoing rows, merges server history
 * into the store and updates send status. It announces changes to the listeners in messageCallback
 * from background threads. Storage goes through MessageRepository, whose insert skips duplicate
 * ids, so neither saveMessage2DB nor history merging produces two rows for one m_id. toSGMessage
 * calls IMUserInfoManager.loadUserInfo, which may block on the network, so it belongs off the main
 * thread.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.SendType
import com.zaldavan.im_kit.db.gson
import com.zaldavan.im_kit.db.ioScope
import com.zaldavan.im_kit.db.repository.MessageRepository
import com.zaldavan.im_kit.http.Retrofit
import com.zaldavan.im_kit.imservice.bean.DBMessageType
import com.zaldavan.im_kit.imservice.bean.ReceiveMessageBean
import com.zaldavan.im_kit.model.conversation.SGConversation
import com.zaldavan.im_kit.model.message.BaseMessageBody
import com.zaldavan.im_kit.model.message.SGMessage
import com.zaldavan.im_kit.model.userinfo.SGUserInfo
import com.zaldavan.im_kit.utils.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 消息的存储、发送与回调。回调在后台线程上调用。
 */
object IMMessageManager {
    interface MessageCallback {
        /** messages just stored (received or sent by this client) */
        fun onReceiveMessage(messages: List<SGMessage>)

        /** the send status of a stored message changed (receipt, failure, resend) */
        fun onSendMessageReturn(serviceId: String, messageId: String)

        /** the conversation was handed to another customer-service account */
        fun on201Message(message: Message)
    }

    val messageCallback = CopyOnWriteArrayList<MessageCallback>()

    suspend fun saveMessage(message: Message, isSelf: Boolean) {
        coroutineScope { this.saveMessage(message, isSelf) }
    }

    suspend fun saveMessages(messages: List<Message>, isSelf: Boolean, send: Boolean) {
        coroutineScope { this.saveMessages(messages, isSelf, send) }
    }

    /** stores a message; null when it was stored before */
    suspend fun saveMessage2DB(message: Message, isSelf: Boolean): SGMessage? = withContext(Dispatchers.IO) {
        // A message of this client is always stored with read_status 0, whatever the caller set.
        if (isSelf) message.read_status = 0
        if (MessageRepository.insert(message)) toSGMessage(message) else null
    }

    /** a server receipt: the message reached the server */
    fun changeMessageStatus(receiveMessageBean: ReceiveMessageBean) {
        ioScope.launch {
            // The status is written before listeners are told, so a listener that reloads the row
            // sees SUCCESS; the receipt's shop_id is passed as serviceId.
            MessageRepository.changeMessageSendType(SendType.SUCCESS, receiveMessageBean.m_id)
            messageCallback.forEach { it.onSendMessageReturn(receiveMessageBean.shop_id, receiveMessageBean.m_id) }
        }
    }

    fun newMessageNoSave(message: Message) {
        ioScope.launch { NewMessageNoSaveTask(message).run() }
    }

    suspend fun upLoadImages(messages: List<Message>, token: String, fileName: String) {
        uploadImagesCoroutine(messages, fileName, token)
    }

    fun toSGMessage(message: Message): SGMessage = SGMessage.format(message).also {
        it.messageBody = BaseMessageBody.format(message)
        // userInfo is null when neither the cache nor the server has the sender's profile.
        it.userInfo = SGUserInfo.format(IMUserInfoManager.loadUserInfo(message.send_account))
    }

    /** a new message of this client in a conversation, not yet stored */
    fun newMessage(conversation: SGConversation, type: DBMessageType, content: String): Message {
        val now = System.currentTimeMillis()
        return Message(
            m_id = UUID.randomUUID().toString().replace("-", ""),
            shop_id = conversation.shop_id,
            send_account = IMManager.account ?: "",
            receive_account = conversation.chat_account,
            send_time = now,
            receive_time = now,
            send_status = SendType.SENDING.text,
            message = content,
            message_type = type.value,
            read_status = 0,
            extend = gson.toJson(mapOf("shop_id" to conversation.shop_id))
        )
    }

    /**
     * The messages of a conversation, oldest first: the server's history is merged into the store,
     * and what the other party sent is marked read.
     */
    suspend fun loadConversationMessages(chatAccount: String): List<SGMessage> = withContext(Dispatchers.IO) {
        // Without a logged-in account, the result is empty and nothing is marked read.
        val account = IMManager.account ?: return@withContext emptyList<SGMessage>()
        try {
            val answer = Retrofit.api?.getMessageList(
                IMManager.imUrlNext + "message/list",
                Retrofit.body(mapOf("account" to account, "chat_account" to chatAccount))
            )?.execute()?.body()
            // History rows go through insert, so rows already stored are skipped; a failed or
            // non-20000 answer leaves the local store as the only source.
            if (answer?.code == "20000") {
                answer.data?.forEach { MessageRepository.insert(it.toDBMessage()) }
            }
        } catch (e: Exception) {
            log("历史消息获取失败：$e")
        }
        // Read marking and loading run even when the request failed, so the screen still gets the
        // stored conversation.
        MessageRepository.markRead(account, chatAccount)
        MessageRepository.loadConversation(account, chatAccount).map { toSGMessage(it) }
    }

    fun markRead(chatAccount: String) {
        val account = IMManager.account ?: return
        ioScope.launch { MessageRepository.markRead(account, chatAccount) }
    }

    /** sends a failed message again: an image not yet uploaded is uploaded again first */
    suspend fun resendMessage(messageId: String) {
        val message = MessageRepository.getMessage4messageId(messageId) ?: return
        // A local file path that still exists means the image was not uploaded, so the message
        // goes through the image sending path instead.
        if (message.message_type == DBMessageType.IMAGE.value && File(message.message).exists()) {
            sendImagesCoroutine(true, listOf(message))
            return
        }
        // The row is deleted first because insert rejects an existing m_id; with fresh times it
        // then sorts to the end of the conversation.
        MessageRepository.delete(message)
        message.send_time = System.currentTimeMillis()
        message.receive_time = System.currentTimeMillis()
        message.send_status = SendType.SENDING.text
        saveMessage(message, true)
    }
}
