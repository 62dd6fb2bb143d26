package com.garriren.merchant.ui.individual.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityResetPwdBinding
import com.garriren.merchant.ui.individual.presenter.ResetPwdPresenter
import com.garriren.merchant.ui.individual.view.ResetPwdView
import com.garriren.merchant.utils.RxTimerUtil
import com.garriren.merchant.utils.SPUtil
import com.garriren.merchant.utils.ToastUtil

class ResetPwdActivity : BaseV2Activity<ActivityResetPwdBinding, ResetPwdPresenter>(),
    ResetPwdView {
    override fun intiLayoutId(): Int {
        return R.layout.activity_reset_pwd
    }

    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun initPresenter(): ResetPwdPresenter {
        return ResetPwdPresenter()
    }

    override fun initView() {
        setTitleBar("修改密码")
    }

    override fun initData() {
        // Shows the account's mobile number; if there is no user info the field keeps its layout
        // text.
        BaseApp.getUserInfo()?.let { u ->
            binding?.phoneNumber!!.text = u.mobile
        }
    }


    override fun initListener() {
        binding?.let {
            it.verificationCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The rule reads all three fields, not just the one that changed. For example,
                    // clearing the code while both password fields are filled sets the button to
                    // disabled.
                    it.confirmButton.isEnabled =
                        (it.verificationCode.text.isNotEmpty() && it.newPwd.text.isNotEmpty() && it.againNewPwd.text.isNotEmpty())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Same enablement rule as the code field's watcher, so editing any field re-checks all
            // three.
            it.newPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    it.confirmButton.isEnabled =
                        (it.verificationCode.text.isNotEmpty() && it.newPwd.text.isNotEmpty() && it.againNewPwd.text.isNotEmpty())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            it.againNewPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    it.confirmButton.isEnabled =
                        (it.verificationCode.text.isNotEmpty() && it.newPwd.text.isNotEmpty() && it.againNewPwd.text.isNotEmpty())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Disabled at once so repeated taps do not send several requests; it is enabled again
            // in sendSmsCodeFailed or in the countdown's cancel.
            it.tvSendSms.setOnClickListener {v ->
                v.isEnabled = false
                mPresenter.sendSmsCode()
            }
            it.confirmButton.setOnClickListener { v ->
                //两次密码是否一致
                if (it.newPwd.text.toString() != it.againNewPwd.text.toString()) {
                    failed("两次输入的密码不同")
                    return@setOnClickListener
                }
                v.isEnabled = false
                // The button stays disabled until onUpdatePwdSuccess or updatePwdFailed runs.
                mPresenter.updatePwd()
            }
        }
    }

    override fun failed(msg: String?) {
        ToastUtil.show(msg)
    }
    /**
     * These getters return the field text as it is at the moment of the call, without trimming.
     */
    override fun getCode(): String {
        return binding.verificationCode.text.toString()
    }

    override fun getNewPwd(): String {
        return binding.newPwd.text.toString()
    }

    override fun confirmNewPwd(): String {
        return binding.againNewPwd.text.toString()
    }

    override fun onSendSmsCodeSuccess() {
        //发送验证码成功
        RxTimerUtil.countdown(60, 1000, object :RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                binding.tvSendSms.text = "${number}s"
                binding.tvSendSms.setTextColor(ContextCompat.getColor(this@ResetPwdActivity, R.color.color_f54f76))
            }

            override fun cancel() {
                binding.tvSendSms.isEnabled = true
                binding.tvSendSms.setTextColor(ContextCompat.getColor(this@ResetPwdActivity, R.color.color_f54f76))
                binding.tvSendSms.text = "${"重新获取"}"
            }
        })
    }
    override fun sendSmsCodeFailed() {
        // The only change is to make the button tappable again; the failure message comes through
        // the separate failed callback.
        binding?.let {
            binding.tvSendSms.isEnabled = true
        }
    }

    override fun onUpdatePwdSuccess() {
        binding?.let {
            // The button is enabled again before the saved login is cleared.
            binding.confirmButton.isEnabled = true
            // After a successful change the saved login is dropped and the user is sent to the
            // login page.
            SPUtil.remove(this, "token")
            SPUtil.remove(this, "id")
            RouterHopIntentHelper.toLoginPage(this)
        }
    }

    override fun updatePwdFailed() {
        // Only the button is restored; the field contents stay, so the user can correct them and
        // retry.
        binding.confirmButton.isEnabled = true
    }


}
