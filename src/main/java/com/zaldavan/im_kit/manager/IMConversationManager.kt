/*
 * Fetches the logged-in account's conversations on ioScope, raises each unread count to at least
 * the local unread count and caches each other party's profile. It then hands the same list to
 * every registered listener on the main thread. Any failure ends in a log line and no callback.
 */
package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.bean.UserInfo
import com.zaldavan.im_kit.db.ioScope
import com.zaldavan.im_kit.db.repository.MessageRepository
import com.zaldavan.im_kit.db.repository.UserInfoRepository
import com.zaldavan.im_kit.http.Retrofit
import com.zaldavan.im_kit.model.conversation.SGConversation
import com.zaldavan.im_kit.utils.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 会话列表：向服务器取当前账号的会话，未读数加上本地未读的消息，在主线程交给监听者
 */
object IMConversationManager {
    interface ConversationListener {
        fun onConversationList(conversations: List<SGConversation>)
    }

    val conversationListeners = CopyOnWriteArrayList<ConversationListener>()

    fun getConversationList() {
        // Without a logged-in account, nothing is requested.
        val account = IMManager.account ?: return
        ioScope.launch {
            val answer = try {
                Retrofit.api?.getConversationList(IMManager.imUrlNext + "conversation/list", Retrofit.body(mapOf("account" to account)))
                    ?.execute()?.body()
            } catch (e: Exception) {
                log("会话列表获取失败：$e")
                null
            }
            // A null api, a network error and a code other than 20000 all land here, since answer
            // is then null or carries another code.
            if (answer?.code != "20000") {
                log("会话列表获取失败：${answer?.msg}")
                return@launch
            }
            val conversations = answer.data ?: emptyList()
            for (conversation in conversations) {
                // the server counts what it has not delivered yet, this client what it holds unread: a message
                // just received may be in both until the server has the client's receipt
                conversation.unread_count = maxOf(conversation.unread_count, MessageRepository.unreadCount(account, conversation.chat_account))
                conversation.chat_account_info?.let {
                    // Missing profile fields are saved as empty strings, overwriting any cached
                    // row for that account.
                    UserInfoRepository.save(UserInfo(conversation.chat_account, it.user_type ?: "", it.nickname ?: "", it.avatar ?: ""))
                }
            }
            withContext(Dispatchers.Main) {
                conversationListeners.forEach { it.onConversationList(conversations) }
            }
        }
    }
}
