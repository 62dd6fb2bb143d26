package com.garriren.merchant.rong.bean

/**
 * 融云用户信息：id 为融云 id，portrait 为头像地址
 */
data class MyRongUserInfo(var id: String?, var name: String?, var portrait: String?)
