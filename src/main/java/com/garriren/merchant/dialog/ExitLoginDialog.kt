/*
 * Shows a centered logout confirmation dialog that the user can leave only with one of its two
 * buttons. Cancel just closes it. Confirm clears the signed-in user, token and id both from
 * BaseApp and from the keys stored through SPUtil. It also closes the IM connection, clears the IM
 * database, deletes the push alias, opens the login page and then dismisses itself.
 */
package com.garriren.merchant.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.zaldavan.im_kit.IMManager
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.utils.SPUtil

class ExitLoginDialog : BaseCenterDialog() {

    var btnCancel: TextView? = null
    var btnConfirm: TextView? = null

    /**
     * The window exists only once the dialog has started, so the transparent background and the
     * fixed 300 × 150 dp size are applied here; the !! calls throw if there is no dialog or
     * window.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(DensityUtil.dp2px(300f), DensityUtil.dp2px(150f))
    }

    override fun initView() {
        // With setCancelable(false), the back key and outside taps do nothing, so only the two
        // buttons close the dialog.
        setCancelable(false)
        btnCancel = inflate.findViewById(R.id.btn_cancel)
        btnConfirm = inflate.findViewById(R.id.btn_confirm)
    }

    override fun initListener() {
        btnCancel!!.setOnClickListener {
            dismiss()
        }

        btnConfirm!!.setOnClickListener {
            // Memory state is reset first, and then the same three keys are removed from storage,
            // so the session is gone both now and on the next launch.
            BaseApp.setUserInfo(null)
            BaseApp.setToken("")
            BaseApp.setId("")
            BaseApp.imLinkStatus = 0
            SPUtil.remove(BaseApp.getContext(),"userInfo")
            SPUtil.remove(BaseApp.getContext(),"token")
            SPUtil.remove(BaseApp.getContext(),"id")
            IMManager.closeConnect()
            IMManager.clearDB()
            // The second argument is JPush's sequence number, which is used to match this request
            // to its asynchronous result.
            JPushInterface.deleteAlias(context, 1)
            RouterHopIntentHelper.toLoginPage(context)
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exit_login
    }
}
