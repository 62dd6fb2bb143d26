/*
 * Shows one invite QR code together with the user's avatar, name and an invite total. Type 1
 * selects the app invite, and any other value selects the mini-program invite. The type is written
 * into the arguments at construction and read back in onCreate. On every resume, onResume sets the
 * matching title and asks MyCodePresenter for fresh data. The presenter then calls
 * loadInviteInfoSuccess, where the invite URL is encoded into a QR bitmap on the device, or
 * loadXcxQrCodeSuccess, where a ready-made image URL is loaded.
 */
package com.garriren.merchant.ui.individual.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.FragmentQrcodeBinding
import com.garriren.merchant.ui.individual.entity.StaffInviteInfo
import com.garriren.merchant.ui.individual.presenter.MyCodePresenter
import com.garriren.merchant.ui.individual.view.MyCodeView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil
import com.yzq.zxinglibrary.encode.CodeCreator

/**
 * With the default type 0, the mini-program branch is used.
 */
class QRCodeFragment(var type: Int = 0) : BaseV2Fragment<FragmentQrcodeBinding, MyCodePresenter>(),
    MyCodeView {

    init {
        // Kept in the arguments, so a fragment that the system rebuilds reads its type again.
        arguments = Bundle().apply { putInt("type", type) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is read back from the arguments, so a rebuilt fragment shows the same code as
        // the original.
        type = requireArguments().getInt("type")
    }

    override fun LayoutResourceId(): Int {
        return R.layout.fragment_qrcode
    }

    override fun initPresenter(): MyCodePresenter {
        return MyCodePresenter()
    }

    override fun initView(inflate: View) {
    }

    override fun initData() {
        var userInfo = BaseApp.getUserInfo()
        if (userInfo != null) {
            GlideUtil.loadAvatar(userInfo.user_img, binding.ivLogo)
            binding?.tvName!!.text=userInfo.user_name
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the value 1 takes the app branch. For example, 0 or 2 both request the mini-program
        // code.
        if (type == 1) {
            binding?.run {
                codeTitle?.text = StringUtil.buildingMoreStr("APP拉新人数总计：")
            }
            mPresenter?.loadInviteInfo()
        } else {
            binding?.run {
                codeTitle?.text = StringUtil.buildingMoreStr("小程序拉新人数总计：")
            }
            mPresenter?.getXcxQrCode()
        }

    }

    override fun initListener() {
    }

    override fun loadInviteInfoSuccess(staffInviteInfo: StaffInviteInfo) {
        // The invite URL is encoded into a 400x400 QR bitmap locally, rather than downloaded.
        val mBitmap: Bitmap = CodeCreator.createQRCode(staffInviteInfo.staffInviteUrl, 400, 400, null)
        GlideUtil.GlideLocalImg(mBitmap, binding.codeImage)
        binding?.run {
            codeNumber?.text = staffInviteInfo.inviteCounts
        }
    }

    override fun loadXcxQrCodeSuccess(url: String?, inviteCounts: String?) {
        // Here the server supplies the QR image itself, which is loaded from its URL.
        GlideUtil.loadImg(requireContext(), url, binding.codeImage)
        binding?.run {
            codeNumber?.text = inviteCounts
        }
    }

    /**
     * An expired login shows a notice and sends the user to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(activity)
    }

}
