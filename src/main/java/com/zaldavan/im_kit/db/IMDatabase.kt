/*
 * Holds the IM module's local SQLite store and creates the message and user_info tables the first
 * time the file is opened. get returns the writable database of one shared helper. That helper is
 * made from IMManager.context and replaced when that context object changes, so IMManager.build
 * must run before the first call.
 */
package com.zaldavan.im_kit.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaldavan.im_kit.IMManager

/**
 * 本地数据库：消息表 message 与用户资料表 user_info
 */
internal class IMDatabase private constructor(val context: Context) :
    SQLiteOpenHelper(context, "im_kit.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE message (m_id TEXT PRIMARY KEY, shop_id TEXT, send_account TEXT, receive_account TEXT, " +
                    "send_time INTEGER, receive_time INTEGER, send_status INTEGER, message TEXT, message_type INTEGER, " +
                    "read_status INTEGER, extend TEXT)"
        )
        db.execSQL("CREATE TABLE user_info (account TEXT PRIMARY KEY, user_type TEXT, nickname TEXT, avatar TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private var helper: IMDatabase? = null

        /** the open database of the app context IMManager was built with */
        @Synchronized
        fun get(): SQLiteDatabase {
            val current = helper
            // This is an identity comparison: a different context object closes the old helper and
            // opens a new one on the same file.
            if (current == null || current.context !== IMManager.context) {
                current?.close()
                helper = IMDatabase(IMManager.context)
            }
            return helper!!.writableDatabase
        }
    }
}
