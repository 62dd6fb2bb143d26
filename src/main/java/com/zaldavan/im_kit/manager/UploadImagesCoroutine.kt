package com.zaldavan.im_kit.manager

import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.db.bean.Message
import com.zaldavan.im_kit.utils.getExtendS
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect

/**
 * 上传文件到七牛云
 * @param pathData 待上传文件集合
 * @param fileName 上传文件名前缀
 * @param token 七牛云token
 */
suspend fun uploadImagesCoroutine(pathData: List<Message>, fileName: String, token: String){
    val configuration =
        Configuration.Builder()
            .connectTimeout(20) // 链接超时
            .responseTimeout(20) // 服务器响应超时
            .zone(FixedZone(arrayOf(IMManager.qiuNiuUpHost))).useHttps(false) // 上传到发 token 的服务器
            .build()

    val uploadManager = UploadManager(configuration)
    var lastStamp = 0L
    pathData.asFlow().collect { mContent ->
        val s = mContent.message.getExtendS()?:""
        // The key is prefix, then a millis stamp (unique within the batch), then extension.
        // For example "img/" + 1234 + ".png" gives "img/1234.png". With no extension the suffix is "".
        val stamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
        lastStamp = stamp
        val name = fileName + stamp + s
        // Each message gets its own handler, so every upload result updates only that message.
        uploadManager.put(mContent.message, name, token,
            UploadCompletionHandler(mContent), null
        )
    }
}
