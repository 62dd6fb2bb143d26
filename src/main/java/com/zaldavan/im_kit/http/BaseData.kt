package com.zaldavan.im_kit.http

/**
 * IM 接口的返回体：code 为 "20000" 时成功
 */
class BaseData<T>(
    var code: String = "",
    var msg: String = "",
    var data: T? = null
)
