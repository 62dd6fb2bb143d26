/*
 * Gives the IM kit the app's current login token and image base URL, reading each one anew on
 * every call.
 */
package com.garriren.merchant.ui.message.listener

import com.zaldavan.im_kit.TokenCallBack
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.URLConstant

class IMSetTokenBaseUrlListener: TokenCallBack {
    override fun getToken(): String {
        return BaseApp.getToken()
    }
    override fun getImageBaseUrl(): String {
        return URLConstant.IMGE_URL
    }
}
