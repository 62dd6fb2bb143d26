package com.zaldavan.im_kit

import android.content.Context
import com.zaldavan.im_kit.db.repository.MessageRepository
import com.zaldavan.im_kit.db.repository.UserInfoRepository
import com.zaldavan.im_kit.imservice.MessageServiceUtils
import com.zaldavan.im_kit.imservice.interfacelinsterner.onLinkStatus
import com.zaldavan.im_kit.manager.IMUserInfoManager
import com.zaldavan.im_kit.manager.SocketMessageListener
import java.net.URL

/**
 * Entry point of the IM module: the host app hands it its settings once at start, connects an IM
 * account, and closes the connection and clears the local store at log-out.
 */
object IMManager {
    lateinit var context: Context
        private set
    var appId: String = ""
        private set
    var appSecret: String = ""
        private set
    /** base of the user calls */
    var imUrl: String = ""
        private set
    /** base of the conversation calls (list and history) */
    var imUrlNext: String = ""
        private set
    /** full address of the upload-token call */
    var qiuNiuTokenUrl: String = ""
    private var business = false

    /** the IM account connected last */
    var account: String? = null
        private set
    var tokenCallBack: TokenCallBack? = null
        private set
    private var linkStatus: onLinkStatus? = null
    private var socketUrl: String = ""

    /** the upload host: the server that issues the upload token takes the upload */
    val qiuNiuUpHost: String
        get() = URL(qiuNiuTokenUrl).authority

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

    /**
     * 连接 IM：url 为 socket 地址，account 为连接的 IM 账号，userAccount 为本人资料所用的账号
     */
    fun connect(url: String, account: String, userAccount: String, tokenCallBack: TokenCallBack, linkStatus: onLinkStatus) {
        this.socketUrl = url
        this.account = account
        this.tokenCallBack = tokenCallBack
        this.linkStatus = linkStatus
        IMUserInfoManager.selfAccount = userAccount
        retryService()
    }

    /** connects again with the last connect's settings */
    fun retryService() {
        val account = account ?: return
        val tokenCallBack = tokenCallBack ?: return
        val linkStatus = linkStatus ?: return
        MessageServiceUtils.connect(socketUrl, account, tokenCallBack.getToken(), SocketMessageListener(), linkStatus)
    }

    fun closeConnect() {
        MessageServiceUtils.close()
    }

    fun clearDB() {
        MessageRepository.clear()
        UserInfoRepository.clear()
        IMUserInfoManager.selfAccount = null
    }
}
