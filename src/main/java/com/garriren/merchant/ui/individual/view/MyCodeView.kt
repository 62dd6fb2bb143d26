package com.garriren.merchant.ui.individual.view

import com.garriren.merchant.base.BaseView
import com.garriren.merchant.ui.individual.entity.StaffInviteInfo

/**
 * 我的二维码页面交互协议
 */
interface MyCodeView : BaseView {
    //获取小程序码
    fun loadXcxQrCodeSuccess(url:String?, inviteCounts:String?)
    //获取员工邀请信息
    fun loadInviteInfoSuccess(staffInviteInfo:StaffInviteInfo)
}
