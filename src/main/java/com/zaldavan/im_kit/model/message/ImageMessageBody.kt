package com.zaldavan.im_kit.model.message

/**
 * 图片消息：imageUrl 为本地路径（未上传）或七牛 key
 */
class ImageMessageBody(var imageUrl: String?) : BaseMessageBody()
