package com.zaldavan.im_kit.manager

/**
 * 七牛上传凭证：token 与文件名前缀
 */
class QNTokenBean(var token: String = "", var fileName: String = "")
