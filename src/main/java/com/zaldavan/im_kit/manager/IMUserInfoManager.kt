/*
 * Remembers this client's account in the im_kit shared preferences and caches user profiles
 * through UserInfoRepository, asking the server only for accounts not yet cached.
 */
package com.zaldavan.im_kit.manager

import android.content.Context
import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.bean.UserInfo
import com.zaldavan.im_kit.db.ioScope
import com.zaldavan.im_kit.db.repository.UserInfoRepository
import com.zaldavan.im_kit.http.Retrofit
import com.zaldavan.im_kit.utils.log
import kotlinx.coroutines.launch

/**
 * 用户资料缓存：本人资料由宿主 app 登录时写入，其他账号的资料按需向服务器取并缓存
 */
object IMUserInfoManager {
    /** the own IM account, kept over restarts */
    var selfAccount: String?
        get() = prefs().getString("self_account", null)
        set(value) {
            // apply writes to disk asynchronously, but the new value can be read at once.
            prefs().edit().putString("self_account", value).apply()
        }

    fun refreshUserInfoCache(userInfo: UserInfo) {
        selfAccount = userInfo.account
        ioScope.launch { UserInfoRepository.save(userInfo) }
    }

    fun changeAvatar(avatar: String?) {
        // Falls back to the saved account when IMManager has none; a null avatar is stored as an
        // empty string.
        val account = IMManager.account ?: selfAccount ?: return
        ioScope.launch { UserInfoRepository.updateAvatar(account, avatar ?: "") }
    }

    /** the cached user info of an account, fetched from the server and cached when missing (blocking) */
    fun loadUserInfo(account: String): UserInfo? {
        // A cached row is returned as is, so this method never refreshes a profile it already
        // holds.
        UserInfoRepository.loadById(account)?.let { return it }
        return try {
            val answer = Retrofit.api?.getUserInfo(IMManager.imUrl + "user/info", Retrofit.body(mapOf("account" to account)))
                ?.execute()?.body()
            // Only data with code 20000 is cached and returned; otherwise, or on an exception, the
            // result is null.
            answer?.data?.takeIf { answer.code == "20000" }?.also { UserInfoRepository.save(it) }
        } catch (e: Exception) {
            log("用户资料获取失败：$e")
            null
        }
    }

    private fun prefs() = IMManager.context.getSharedPreferences("im_kit", Context.MODE_PRIVATE)
}
