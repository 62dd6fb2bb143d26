package com.zaldavan.im_kit.db.bean

/**
 * IM 用户资料缓存。user_type "2" 为商家/客服，"1" 为顾客
 */
class UserInfo(
    var account: String = "",
    var user_type: String = "",
    var nickname: String = "",
    var avatar: String = ""
)
