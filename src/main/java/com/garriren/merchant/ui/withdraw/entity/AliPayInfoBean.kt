/*
 * Parcelable holder for an Alipay account, a real name and a withdrawable amount, used both for
 * bind requests and for loaded account info.
 */
package com.garriren.merchant.ui.withdraw.entity

import android.os.Parcelable

import com.garriren.merchant.utils.StringUtil

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AliPayInfoBean(
    var aliPayAccount:String ="",//支付宝帐号
    var realName :String ="",//姓名
    var money :Double =0.0//可提现金额
):Parcelable {

    fun moneyRoundFloorStr(): String{
        return StringUtil.roundFloor("$money",2)
    }

}
