/*
 * Reads and writes rows of the message table through the database handle from IMDatabase.get(),
 * mapping each row to a Message with the same column names. Every read goes through query, which
 * orders rows by send_time ascending and converts them with read, so lookups and conversations
 * come back oldest first. insert refuses a second row with an existing m_id, so a caller that
 * wants to rewrite a message must delete it first. Unread state lives in read_status, where
 * markRead and unreadCount treat 1 as unread.
 */
package com.zaldavan.im_kit.db.repository

import android.content.ContentValues
import android.database.Cursor
import com.zaldavan.im_kit.db.IMDatabase
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.db.bean.SendType

/**
 * 消息表的读写（阻塞调用，在后台线程使用）
 */
object MessageRepository {
    private const val TABLE = "message"

    /** stores a message; false when a message with the same id is already stored */
    @Synchronized
    fun insert(message: Message): Boolean {
        // The lookup and the insert both run under this object's lock, so two concurrent insert
        // calls for one m_id store only one row.
        if (getMessage4messageId(message.m_id) != null) return false
        IMDatabase.get().insert(TABLE, null, ContentValues().apply {
            put("m_id", message.m_id)
            put("shop_id", message.shop_id)
            put("send_account", message.send_account)
            put("receive_account", message.receive_account)
            put("send_time", message.send_time)
            put("receive_time", message.receive_time)
            put("send_status", message.send_status)
            put("message", message.message)
            put("message_type", message.message_type)
            put("read_status", message.read_status)
            put("extend", message.extend)
        })
        return true
    }

    /**
     * An empty result gives null; if several rows shared an id, the one with the earliest
     * send_time would be returned.
     */
    fun getMessage4messageId(id: String): Message? =
        query("m_id = ?", arrayOf(id)).firstOrNull()

    fun delete(message: Message) {
        IMDatabase.get().delete(TABLE, "m_id = ?", arrayOf(message.m_id))
    }

    fun changeMessageSendType(type: SendType, id: String) {
        // An id with no row updates nothing and raises no error.
        IMDatabase.get().update(TABLE, ContentValues().apply { put("send_status", type.text) }, "m_id = ?", arrayOf(id))
    }

    fun changeMessageContent(id: String, content: String) {
        IMDatabase.get().update(TABLE, ContentValues().apply { put("message", content) }, "m_id = ?", arrayOf(id))
    }

    /** the messages between two accounts, oldest first */
    fun loadConversation(account: String, chatAccount: String): List<Message> = query(
        "(send_account = ? AND receive_account = ?) OR (send_account = ? AND receive_account = ?)",
        arrayOf(account, chatAccount, chatAccount, account)
    )

    /** marks what chatAccount sent to account as read */
    fun markRead(account: String, chatAccount: String) {
        // Only rows sent by chatAccount to account with read_status 1 change, so this client's own
        // messages keep their value.
        IMDatabase.get().update(
            TABLE, ContentValues().apply { put("read_status", 0) },
            "send_account = ? AND receive_account = ? AND read_status = 1", arrayOf(chatAccount, account)
        )
    }

    fun unreadCount(account: String, chatAccount: String): Int {
        // This counts the same direction and state that markRead clears, so right after markRead
        // for the same pair it returns 0.
        IMDatabase.get().rawQuery(
            "SELECT COUNT(*) FROM message WHERE send_account = ? AND receive_account = ? AND read_status = 1",
            arrayOf(chatAccount, account)
        ).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    fun clear() {
        IMDatabase.get().delete(TABLE, null, null)
    }

    private fun query(selection: String, args: Array<String>): List<Message> {
        val list = ArrayList<Message>()
        // A null column list selects every column; use closes the cursor even if reading a row
        // throws.
        IMDatabase.get().query(TABLE, null, selection, args, null, null, "send_time ASC").use { cursor ->
            while (cursor.moveToNext()) list.add(read(cursor))
        }
        return list
    }

    /**
     * The text columns other than m_id fall back to an empty string when stored as NULL.
     */
    private fun read(c: Cursor) = Message(
        m_id = c.getString(c.getColumnIndexOrThrow("m_id")),
        shop_id = c.getString(c.getColumnIndexOrThrow("shop_id")) ?: "",
        send_account = c.getString(c.getColumnIndexOrThrow("send_account")) ?: "",
        receive_account = c.getString(c.getColumnIndexOrThrow("receive_account")) ?: "",
        send_time = c.getLong(c.getColumnIndexOrThrow("send_time")),
        receive_time = c.getLong(c.getColumnIndexOrThrow("receive_time")),
        send_status = c.getInt(c.getColumnIndexOrThrow("send_status")),
        message = c.getString(c.getColumnIndexOrThrow("message")) ?: "",
        message_type = c.getInt(c.getColumnIndexOrThrow("message_type")),
        read_status = c.getInt(c.getColumnIndexOrThrow("read_status")),
        extend = c.getString(c.getColumnIndexOrThrow("extend")) ?: ""
    )
}
