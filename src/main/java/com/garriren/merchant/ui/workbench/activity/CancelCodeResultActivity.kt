/*
 * Shows a coupon looked up by its code and lets the merchant redeem it for their store. initData
 * reads the "coupon_code" extra and asks the presenter for the coupon's details for the current
 * user's store. The presenter answers through OnSuccessCodeInfo, which fills in the coupon text
 * and store logos and styles the page as usable or greyed out based on verificateFlag. The confirm
 * button opens a dialog that sends cancelCode, and OnSuccessCancelCode shows a result dialog that
 * closes the page. couponCode is set in initData and read by the confirm listener, so a tap
 * redeems only after a non-empty code has been stored.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityCancleCodeResultBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.workbench.entity.CodeInfoBean
import com.garriren.merchant.ui.workbench.presenter.CancelCodePresenter
import com.garriren.merchant.ui.workbench.view.CancelCodeView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.ToastUtil

class CancelCodeResultActivity :
    BaseV2Activity<ActivityCancleCodeResultBinding, CancelCodePresenter>(),
    CancelCodeView {
    override fun initView() {
    }

    /**
     * Every request goes through mPresenter with a safe call, so nothing is sent while it is null.
     */
    override fun initPresenter() = CancelCodePresenter()

    override fun intiLayoutId(): Int {
        return R.layout.activity_cancle_code_result
    }

    /**
     * Called when a login is required; it only routes to the login page.
     */
    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this)
    }

    /**
     * Empty until initData runs, and it stays empty when the extra is missing, which leaves the
     * confirm button inert.
     */
    private var couponCode = ""
    override fun initData() {
        couponCode = intent.getStringExtra("coupon_code") ?: ""
        // The store id comes from BaseApp's user info, so the lookup is always scoped to the
        // logged-in store.
        mPresenter?.getCodeInfo(couponCode, BaseApp.getUserInfo().store_id)
    }

    override fun initListener() {
        binding!!.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The cancel button does the same as the back arrow and sends no request.
        binding!!.btnCancle.setOnClickListener {
            onBackPressed()
        }
        binding!!.btnSure.setOnClickListener {
            if (couponCode.isNotEmpty()) {
                // goClick1 does nothing, and only goClick2 sends the redeem request.
                DialogHelper.noticePop4DialogShow(this,
                    "确认核销该优惠券吗？",
                    "确认",
                    "取消",
                    object : DialogOnBackClick.OnClickDialog2 {
                        override fun goClick1() {
                        }

                        override fun goClick2() {
                            // The request sends the code with the user id and store id, and its
                            // result comes back in OnSuccessCancelCode or OnError.
                            mPresenter?.cancelCode(
                                couponCode,
                                BaseApp.getUserInfo().user_id,
                                BaseApp.getUserInfo().store_id,
                            )
                        }
                    })
            }
        }
    }

    /**
     * The success callback for getCodeInfo: it fills the card when isSuccess is true and otherwise
     * toasts the server message.
     */
    override fun OnSuccessCodeInfo(data: BaseInfo<CodeInfoBean>?) {
        if (data!!.isSuccess) {
            binding!!.apply {
                title.text = data.data.couponName
                // Builds the threshold-and-discount line, so couponConditions 100 and
                // discountAmount 20 give "满100减20".
                tvMoney.text = "满" + data.data.couponConditions + "减" + data.data.discountAmount
                time.text = data.data.validityEndTime
                // takeIf turns an empty list into null, so both a null list and an empty list fall
                // through to the run block.
                data.data.storeList?.takeIf { it.isNotEmpty() }?.let { storeList ->
                    when (storeList.size) {
                        1 -> {
                            ivHeader1.visibility = View.VISIBLE
                            ivHeader2.visibility = View.GONE
                            ivHeader3.visibility = View.GONE

                            GlideUtil.loadAvatar(
                                data.data.storeList[0].logo_img,
                                ivHeader1
                            )
                            tvStoreName.text = data.data.storeList[0].store_name
                        }
                        2 -> {
                            ivHeader1.visibility = View.VISIBLE
                            ivHeader2.visibility = View.VISIBLE
                            ivHeader3.visibility = View.GONE
                            GlideUtil.loadAvatar(
                                data.data.storeList[0].logo_img,
                                ivHeader1
                            )
                            GlideUtil.loadAvatar(
                                data.data.storeList[1].logo_img,
                                ivHeader2
                            )
                            tvStoreName.text = "2个店铺"
                        }
                        3 -> {
                            ivHeader1.visibility = View.VISIBLE
                            ivHeader2.visibility = View.VISIBLE
                            ivHeader3.visibility = View.VISIBLE

                            GlideUtil.loadAvatar(
                                data.data.storeList[0].logo_img,
                                ivHeader1
                            )
                            GlideUtil.loadAvatar(
                                data.data.storeList[1].logo_img,
                                ivHeader2
                            )
                            GlideUtil.loadAvatar(
                                data.data.storeList[2].logo_img,
                                ivHeader3
                            )
                            tvStoreName.text = "3个店铺"
                        }
                        else -> {
                            ivHeader1.visibility = View.VISIBLE
                            ivHeader2.visibility = View.VISIBLE
                            ivHeader3.visibility = View.VISIBLE

                            GlideUtil.loadAvatar(
                                data.data.storeList[0].logo_img,
                                ivHeader1
                            )
                            GlideUtil.loadAvatar(
                                data.data.storeList[1].logo_img,
                                ivHeader2
                            )
                            GlideUtil.loadAvatar(
                                data.data.storeList[2].logo_img,
                                ivHeader3
                            )
                            tvStoreName.text = "等" + data.data.storeList.size + "个店铺"
                        }

                    }
                } ?: kotlin.run {
                    ivHeader1.visibility = View.GONE
                    ivHeader2.visibility = View.GONE
                    ivHeader3.visibility = View.GONE
                    tvStoreName.text = ""
                }


                // Each branch sets every color, alpha and visibility itself, so the result does
                // not depend on how the views were styled before.
                if (data.data.verificateFlag == 0) {// 可用
                    ivBg.setImageResource(R.mipmap.icon_code_result_bg)
                    title.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_333333))
                    tvMoney.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_f54f76))
                    tvN1.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_999999))
                    tvStoreName.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_333333))
                    tvN2.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_999999))
                    time.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_333333))

                    // Undoes the 0.5 alpha that the unusable branch sets.
                    binding!!.ivHeader1.alpha = 1f
                    binding!!.ivHeader2.alpha = 1f
                    binding!!.ivHeader3.alpha = 1f

                    // Showing llBtn is what exposes the confirm and cancel buttons.
                    llBtn.visibility = View.VISIBLE
                    tvNotice.visibility = View.GONE
                } else {
                    // Any flag other than 0 greys out the card and hides llBtn, so the coupon
                    // cannot be redeemed from this page.
                    ivBg.setImageResource(R.mipmap.icon_code_already)
                    title.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_CCCCCC))
                    tvMoney.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_50FF5858))
                    tvN1.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_CCCCCC))
                    tvStoreName.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_CCCCCC))
                    tvN2.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_CCCCCC))
                    time.setTextColor(ContextCompat.getColor(this@CancelCodeResultActivity, R.color.color_CCCCCC))

                    binding!!.ivHeader1.alpha = 0.5f
                    binding!!.ivHeader2.alpha = 0.5f
                    binding!!.ivHeader3.alpha = 0.5f

                    llBtn.visibility = View.GONE
                    tvNotice.visibility = View.VISIBLE
                    // The notice is the prefix plus a reason chosen by flag. An unlisted flag such
                    // as 4 gets the same text as flag 2.
                    tvNotice.text = "温馨提示：" + when (data.data.verificateFlag) {
                        1 -> {// 1. 不属于核销店铺
                            "该优惠券不属于此核销店铺"
                        }
                        2 -> {// 2. 状态不可用
                            "该优惠券状态不可用"
                        }
                        3 -> {// 3. 不在使用有效期内
                            "该优惠券不在使用有效期内"
                        }
                        else -> {
                            "该优惠券状态不可用"
                        }
                    }
                }
            }
        } else {
            // When isSuccess is false, the server's msg is shown and the views are left unchanged.
            ToastUtil.show(data.msg)
        }
    }

    /**
     * Shared error callback for both requests; it shows the message as a toast only.
     */
    override fun OnError(error: String) {
        ToastUtil.show(error)
    }

    /**
     * On success, a dialog shows the redemption as done, and on failure the server's msg is
     * toasted.
     */
    override fun OnSuccessCancelCode(data: BaseInfo<Any>?) {
        if (data!!.isSuccess) {
            // The second button label is an empty string, and both callbacks leave the page the
            // same way.
            DialogHelper.noticePop4DialogShow(this,
                "优惠券核销成功", "好的", "", object : DialogOnBackClick.OnClickDialog2 {
                    override fun goClick1() {
                        onBackPressed()
                    }

                    override fun goClick2() {
                        onBackPressed()
                    }
                }
            )
        } else {
            ToastUtil.show(data.msg)
        }
    }
}
