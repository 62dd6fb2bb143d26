/*
 * Callbacks the withdrawal presenter reports through; loadComplete receives every message,
 * including null error text.
 */
package com.garriren.merchant.ui.withdraw.view

import com.garriren.merchant.base.BaseView
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean

interface WithDrawView : BaseView {
    fun loadComplete(msg:String?)
    fun loadAliPaySuccess(aliPayInfoBean : AliPayInfoBean)
    fun bindAliPaySuccess()
    fun senSmsCodeSuccess()
    fun withdrawSuccess()
}
