/*
 * Shows a centered popup where the user enters a name and an Alipay account, checks both, and
 * hands them to a listener as an AliPayInfoBean. The layout comes from getImplLayoutId and the
 * buttons are wired in onCreate. The listener is held in a nullable field, so if
 * setOnCenterButtonListener was never called, a valid submission still closes the dialog but
 * reports nothing.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.garriren.merchant.R
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean
import com.garriren.merchant.utils.RegularUtils
import com.garriren.merchant.utils.ToastUtil

class ChangeAliPayAccountDialog(context: Context) : CenterPopupView(context){
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_alipay_account
    }

    private var onCenterButtonListener : OnCenterButtonListener? = null

    fun setOnCenterButtonListener(onCenterButtonListener: OnCenterButtonListener) {
        this.onCenterButtonListener = onCenterButtonListener
    }

    override fun onCreate() {
        super.onCreate()
        var etAccount = findViewById<EditText>(R.id.et_account)
        var etName = findViewById<EditText>(R.id.et_name)
        findViewById<View>(R.id.cancel).setOnClickListener {
            //关闭弹窗
            dismiss()
        }
        findViewById<View>(R.id.sure).setOnClickListener {
            // Checks run in order: empty name, empty account, then account format. The first
            // failure shows a toast and keeps the dialog open.
            if (etName.text.isEmpty()) {
                ToastUtil.show("请输入姓名")
                return@setOnClickListener
            }
            if (etAccount.text.isEmpty()) {
                ToastUtil.show("请输入账号")
                return@setOnClickListener
            }
            // The format test gets the raw text of the field, untrimmed.
            if (!RegularUtils.isAliAccount(etAccount.text.toString())) {
                ToastUtil.show("您输入的支付宝账号有误")
                return@setOnClickListener
            }
            //回调
            //回调内容
            onCenterButtonListener?.onSure(AliPayInfoBean(etAccount.text.toString(),etName.text.toString()))
            // Reached only when all three checks pass; cancel closes the dialog without calling
            // the listener.
            dismiss()
        }
    }

    interface OnCenterButtonListener {
        //定义点击弹窗中的确定按钮事件方法
        fun onSure(aliPayInfoBean: AliPayInfoBean)
    }

}
