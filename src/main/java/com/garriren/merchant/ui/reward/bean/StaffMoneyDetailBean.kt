/*
 * Holds one staff balance change record, passable between Android components as a Parcelable, and
 * tells whether it is income.
 */
package com.garriren.merchant.ui.reward.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StaffMoneyDetailBean (
    var id:Int = 0,//编号
    var staffId:Int = 0,//员工编号
    var money:Double = 0.0,
    var remainMoney:Double = 0.0,//余额
    var type:Int = 0,// 1收入
    var source:String = "",//来源
    var sourceStr:String = "",//来源描述
    var sourceId:Int = 0,//来源Id
    var remark:String = "", //备注
    var createTime:String = "",//创建时间
    ):Parcelable{
    /**
     * 是否是收入
     */
    fun isMoneyIncome():Boolean{
        // Only type 1 is income; the default 0 gives false.
        return type == 1
    }
}
