/*
 * Handles the result of a RongIM connect attempt, which ConnectUtil.connet starts with a new
 * instance of this callback. On success, and only when the logged-in user has a non-empty rongId,
 * it stores that user's name and avatar path as IM user info. It then posts an
 * UpdateRongMssageListEvent carrying the rongId so subscribers can refresh message lists.
 */
package com.garriren.merchant.rong.listener

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.event.UpdateRongMssageListEvent
import com.garriren.merchant.rong.bean.MyRongUserInfo
import com.garriren.merchant.rong.utils.UpdateUserInfoUtil
import com.garriren.merchant.utils.GlideUtil
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus

class RongConnectionListener : RongIMClient.ConnectCallback() {
    override fun onSuccess(s: String) {
        // A null user or a null or empty rongId skips both steps, so nothing is stored or posted.
        if (null != BaseApp.getUserInfo() && !BaseApp.getUserInfo().rongId.isNullOrEmpty()) {
            UpdateUserInfoUtil.setRongUserInfo2(MyRongUserInfo(BaseApp.getUserInfo().rongId,BaseApp.getUserInfo().user_name,
            GlideUtil.getImgPath(BaseApp.getUserInfo().user_img)))
            EventBus.getDefault().post(UpdateRongMssageListEvent(BaseApp.getUserInfo().rongId))
        }
    }

    override fun onError(connectionErrorCode: RongIMClient.ConnectionErrorCode) {
        if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {

        } else if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT) {

        }
    }

    override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
//数据库打开的回调
    }
}
