package com.garriren.merchant.ui.reward.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 规则
 */
@Parcelize
data class TaskRuleBean(
    var id:Int = 0,
    var type:Int = 0,
    var url:String = ""
): Parcelable
