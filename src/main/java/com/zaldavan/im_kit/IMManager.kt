package com.zaldavan.im_kit

import android.content.Context

/**
 * Entry point of the IM module: the host app hands it its settings once at start, and closes the
 * connection and clears the local store at log-out.
 */
object IMManager {
    lateinit var context: Context
        private set
    var appId: String = ""
        private set
    var appSecret: String = ""
        private set
    var imUrl: String = ""
        private set
    var imUrlNext: String = ""
        private set
    /** full address of the upload-token call */
    var qiuNiuTokenUrl: String = ""
    private var business = false

    fun build(context: Context, appId: String, appSecret: String) {
        this.context = context.applicationContext
        this.appId = appId
        this.appSecret = appSecret
    }

    fun setIMURL(imUrl: String, imUrlNext: String) {
        this.imUrl = imUrl
        this.imUrlNext = imUrlNext
    }

    fun setBusiness(business: Boolean) {
        this.business = business
    }

    fun isBusiness(): Boolean = business

    fun closeConnect() {
    }

    fun clearDB() {
    }
}
