/*
 * Caches user info rows in the user_info table, looked up by account; loadById reads only the
 * first matching row, and save replaces a row that clashes with an existing one under the table's
 * constraints.
 */
package com.zaldavan.im_kit.db.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.zaldavan.im_kit.db.IMDatabase
import com.zaldavan.im_kit.db.bean.UserInfo

/**
 * 用户资料表的读写（阻塞调用，在后台线程使用）
 */
object UserInfoRepository {
    private const val TABLE = "user_info"

    fun loadById(account: String): UserInfo? {
        // No matching row returns null; use closes the cursor on both paths.
        IMDatabase.get().query(TABLE, null, "account = ?", arrayOf(account), null, null, null).use { c ->
            if (!c.moveToFirst()) return null
            return UserInfo(
                c.getString(c.getColumnIndexOrThrow("account")),
                c.getString(c.getColumnIndexOrThrow("user_type")) ?: "",
                c.getString(c.getColumnIndexOrThrow("nickname")) ?: "",
                c.getString(c.getColumnIndexOrThrow("avatar")) ?: ""
            )
        }
    }

    fun save(userInfo: UserInfo) {
        // CONFLICT_REPLACE deletes the conflicting row and inserts this one, so all four columns
        // come from the argument.
        IMDatabase.get().insertWithOnConflict(TABLE, null, ContentValues().apply {
            put("account", userInfo.account)
            put("user_type", userInfo.user_type)
            put("nickname", userInfo.nickname)
            put("avatar", userInfo.avatar)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun updateAvatar(account: String, avatar: String) {
        IMDatabase.get().update(TABLE, ContentValues().apply { put("avatar", avatar) }, "account = ?", arrayOf(account))
    }

    fun clear() {
        IMDatabase.get().delete(TABLE, null, null)
    }
}
