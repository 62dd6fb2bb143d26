/*
 * Shows the signed-in user's avatar and name and lets them replace the avatar with an image from
 * the picker. A tap on the header opens the picker, and onActivityResult passes the first result's
 * cutPath to the presenter. The presenter reports back through updateHeadImgSuccess. That method
 * updates the view and the user object shared through BaseApp, posts UpdateUserInfoEvent, saves
 * the object as JSON and passes the new avatar to IMUserInfoManager.
 */
package com.garriren.merchant.ui.individual.activity

import android.content.Intent
import com.zaldavan.im_kit.manager.IMUserInfoManager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityMyInfoBinding
import com.garriren.merchant.event.UpdateUserInfoEvent
import com.garriren.merchant.ui.individual.presenter.IndividualPresenter
import com.garriren.merchant.ui.individual.view.IndividualView
import com.garriren.merchant.ui.staff.model.CustomerService
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.PictureVideoUtils
import com.garriren.merchant.utils.SPUtil
import com.garriren.merchant.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class MyInfoActivity : BaseV2Activity<ActivityMyInfoBinding, IndividualPresenter>(),
    IndividualView {
    override fun intiLayoutId(): Int {
        return R.layout.activity_my_info
    }

    override fun initPresenter(): IndividualPresenter {
        return IndividualPresenter()
    }

    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun initView() {
        setTitleBar("我的资料")
    }

    override fun initData() {
        // When no user info is available, the avatar and name keep whatever the layout shows.
        BaseApp.getUserInfo()?.let {
            GlideUtil.loadAvatar(it.user_img, binding.userLogo)
            binding?.userName!!.text = it.user_name
        }

    }

    override fun initListener() {
        binding?.let {
            it.llHeader.setOnClickListener {
                // The pick result does not come back here; it arrives later in onActivityResult.
                PictureVideoUtils.selectImages(this@MyInfoActivity, 1)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: picture selector request code
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val list = PictureSelector.obtainMultipleResult(data)
            // An empty result list starts no upload, and only the first item is used.
            if (list.isNotEmpty()) {
                val localMedia = list[0]
                mPresenter?.changUserHead(localMedia.cutPath)
            }
        }
    }

    override fun updateHeadImgSuccess(path: String) {
        ToastUtil.show("修改成功")
        GlideUtil.loadAvatar(path, binding.userLogo)
        // The shared user object is changed in place before the event post and the save, so both
        // of them see the new path.
        BaseApp.getUserInfo().user_img = path

        EventBus.getDefault().post(UpdateUserInfoEvent())
        // The whole user object is stored under the "userInfo" key, not just the avatar field.
        SPUtil.put(
            this@MyInfoActivity,
            "userInfo",
            Gson().toJson(BaseApp.getUserInfo())
        )

        val userImg = BaseApp.getUserInfo().user_img
        IMUserInfoManager.changeAvatar(userImg)

    }

    override fun getMoneySuccess(moneyStr: String?) {

    }

    override fun getCustomerServiceSuccess(customerResult: BaseInfo<CustomerService>?) {
        TODO("Not yet implemented")
    }

    override fun customerServiceError(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun error(msg: String?) {
        ToastUtil.show(msg)
    }

}
