package com.zaldavan.im_kit

/**
 * What the host app hands the IM module at connect time: its login token (sent with every IM request
 * and with the socket handshake) and the prefix of stored images.
 */
interface TokenCallBack {
    fun getToken(): String
    fun getImageBaseUrl(): String
}
