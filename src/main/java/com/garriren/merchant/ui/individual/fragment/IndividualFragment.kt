/*
 * Runs the personal page. It shows the signed-in user's avatar, name and phone, the money balance,
 * and entries for password, invite code, rewards, profile, logout and contacting customer service.
 * initData fills the profile once from BaseApp.getUserInfo(). onResume asks IndividualPresenter
 * for the balance and the customer service contact again on every resume, and the presenter
 * answers through the IndividualView callbacks below. The contact result is cached in baseInfo and
 * read only when the contact entry is tapped. An UpdateUserInfoEvent redraws the profile, and a
 * picked image goes to the presenter to become the new avatar.
 */
package com.garriren.merchant.ui.individual.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import com.zaldavan.im_kit.manager.IMUserInfoManager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.FragmentMineBinding
import com.garriren.merchant.dialog.ContactCustomerDialog
import com.garriren.merchant.dialog.ExitLoginDialog
import com.garriren.merchant.event.UpdateUserInfoEvent
import com.garriren.merchant.ui.individual.activity.MyCodeActivity
import com.garriren.merchant.ui.individual.activity.MyInfoActivity
import com.garriren.merchant.ui.individual.presenter.IndividualPresenter
import com.garriren.merchant.ui.individual.view.IndividualView
import com.garriren.merchant.ui.reward.activity.MyRewardActivity
import com.garriren.merchant.ui.staff.model.CustomerService
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.SPUtil
import com.garriren.merchant.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe

class IndividualFragment : BaseV2Fragment<FragmentMineBinding, IndividualPresenter>(), IndividualView {

    /**
     * Null until getCustomerServiceSuccess runs. While it is null, tapping the contact entry does
     * nothing.
     */
    private var baseInfo: BaseInfo<CustomerService>? = null

    override fun LayoutResourceId(): Int {
        return R.layout.fragment_mine
    }

    override fun initPresenter(): IndividualPresenter {
        return IndividualPresenter()
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun initView(inflate: View) {
    }

    override fun initData() {
        initBaseInfo()

    }

    /**
     * When there is no stored user, nothing is changed, so the views keep whatever they showed
     * before.
     */
    private fun initBaseInfo() {
        val userInfo = BaseApp.getUserInfo()
        if (userInfo != null) {
            GlideUtil.loadAvatar(userInfo.user_img, binding.userAvatar)
            binding.username.text = userInfo.user_name
            binding.userPhone.text = userInfo.mobile
        }

    }

    /**
     * Re-fetching here means a balance changed on another page, such as rewards, is shown again
     * after returning.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getMoney()
        mPresenter?.customerService()
    }

    override fun initListener() {
        binding?.run {


            logout.setOnClickListener { ExitLoginDialog().show(childFragmentManager, "") }
            changePassword.setOnClickListener { RouterHopIntentHelper.toResetPwd(activity) }
            llGoCode.setOnClickListener { this@IndividualFragment.toNextPage(MyCodeActivity::class.java) }
            llMyMoney.setOnClickListener { this@IndividualFragment.toNextPage(MyRewardActivity::class.java) }
            // The profile row and its text label both open the same profile page.
            llUserInfo.setOnClickListener { this@IndividualFragment.toNextPage(MyInfoActivity::class.java) }
            tvUserInfo.setOnClickListener { this@IndividualFragment.toNextPage(MyInfoActivity::class.java) }
            lxKefu.setOnClickListener { callPhone() }
        }
    }

    @Subscribe
    fun refreshData(event: UpdateUserInfoEvent?) {
        // Null events are ignored, and any non-null event re-reads the stored user info.
        if (event != null) {
            initBaseInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picture-selector results are handled. Only the first picked item is used, and its
        // cutPath is what gets uploaded.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val list = PictureSelector.obtainMultipleResult(data)
            if (list.isNotEmpty()) {
                val media = list[0]
                //修改头像
                mPresenter?.changUserHead(media.cutPath)
            }
        }
    }

    /**
     * The new path is put on the user info before it is serialized as JSON under "userInfo", so
     * the saved copy and the IM avatar both carry the new image.
     */
    override fun updateHeadImgSuccess(path: String?) {
        ToastUtil.show("修改成功")
        GlideUtil.loadAvatar(path, binding.userAvatar)
        var userInfo = BaseApp.getUserInfo()
        userInfo.user_img = path
        SPUtil.put(requireContext(), "userInfo", Gson().toJson(BaseApp.getUserInfo()))
        IMUserInfoManager.changeAvatar(BaseApp.getUserInfo().user_img)
    }

    override fun error(error: String?) {
        ToastUtil.show(error)
    }

    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(activity)
    }

    override fun getMoneySuccess(moneyStr: String?) {
        // A yuan sign is prefixed, so "12.50" is shown as "¥12.50".
        binding.tvMyMoney.text = "¥$moneyStr"
    }

    /**
     * Lookup failures are dropped silently, so baseInfo keeps the previous successful result or
     * stays null.
     */
    override fun customerServiceError(error: String?) {
    }

    override fun getCustomerServiceSuccess(baseInfo: BaseInfo<CustomerService>?) {
        this.baseInfo = baseInfo
    }

    private fun callPhone(){
        // Without cached info, or when businessMobile is null or empty, the tap is ignored.
        if (baseInfo==null||TextUtils.isEmpty(baseInfo!!.data?.businessMobile)){
            return
        }
        // On API M and above, a missing CALL_PHONE grant triggers a request and ends this click
        // without opening the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
            ) {

                // Request code 1001 identifies this CALL_PHONE request.
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1001)
                return
            }
        }
        // The dialog is given the business mobile number checked as non-empty above.
        val contactCustomerDialog = ContactCustomerDialog()
        contactCustomerDialog.show(requireContext(),baseInfo?.data?.businessMobile!!)
    }

}
