/*
 * Replaces RongIM's cached name and avatar for one user id; a null portrait is parsed as an empty
 * string, because Uri.parse rejects null.
 */
package com.garriren.merchant.rong.utils

import android.net.Uri
import com.garriren.merchant.rong.bean.MyRongUserInfo
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

object UpdateUserInfoUtil {

    /**
     * 刷新融云缓存中的用户信息（名称、头像）
     */
    fun setRongUserInfo2(info: MyRongUserInfo) {
        RongIM.getInstance().refreshUserInfoCache(UserInfo(info.id, info.name, Uri.parse(info.portrait ?: "")))
    }
}
