/*
 * Display copy of a cached UserInfo; format maps null to null and copies the four fields by name,
 * whatever their constructor order.
 */
package com.zaldavan.im_kit.model.userinfo

import com.zaldavan.im_kit.db.bean.UserInfo
import java.io.Serializable

/**
 * 界面上显示的用户资料
 */
class SGUserInfo(
    var account: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var user_type: String? = null
) : Serializable {
    companion object {
        fun format(userInfo: UserInfo?): SGUserInfo? =
            userInfo?.let { SGUserInfo(it.account, it.nickname, it.avatar, it.user_type) }
    }
}
