/*
 * Runs a withdrawal screen. initData asks the presenter for account info, and loadAliPaySuccess
 * shows the name, account and floored balance and keeps the info in aliPayInfoBean for the checks
 * made later. One shared text watcher turns on the save button only while the needed fields have
 * text. A tap on save runs isLegitimacy before the request is sent. Presenter results come back
 * through the WithDrawView callbacks, which hide the loading indicator, start the SMS countdown,
 * reload after binding, or show a dialog that closes the screen.
 */
package com.garriren.merchant.ui.withdraw.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityApplyForWithdrawBinding
import com.garriren.merchant.dialog.ChangeAliPayAccountDialog
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean
import com.garriren.merchant.ui.withdraw.presenter.WithDrawPresenter
import com.garriren.merchant.ui.withdraw.view.WithDrawView
import com.garriren.merchant.utils.MoneyValueFilter
import com.garriren.merchant.utils.RxTimerUtil
import com.garriren.merchant.utils.ToastUtil

class ApplyForWithDrawActivity : BaseV2Activity<ActivityApplyForWithdrawBinding, WithDrawPresenter>(),
    WithDrawView {

    /**
     * Stays null until loadAliPaySuccess runs. While it is null, isLegitimacy reads the balance as
     * 0.0, so save only shows the zero-balance toast and no request is sent.
     */
    var aliPayInfoBean: AliPayInfoBean? = null

    override fun intiLayoutId()= R.layout.activity_apply_for_withdraw

    override fun initPresenter() = WithDrawPresenter()

    override fun initView() {
        val binding = binding ?: return
        binding.withdrawNum.filters = arrayOf<InputFilter>(MoneyValueFilter())
        // The phone field can be edited only when the stored profile has no mobile number.
        // Otherwise it is filled with that number and locked; the if/else below sets the same
        // enabled state.
        binding.etPhone.isEnabled = !BaseApp.getUserInfo().mobile.isNullOrEmpty()
        if (BaseApp.getUserInfo().mobile.isNullOrEmpty()) {
            binding.etPhone.isEnabled = true
        } else {
            binding.etPhone.isEnabled = false
            binding.etPhone.setText(BaseApp.getUserInfo().mobile)
        }
    }

    override fun initListener() {
        val binding = binding ?: return
        binding.ivBack.setOnClickListener {
          finish()
        }

        // All three fields share one watcher, so a change in any of them recomputes whether save
        // is enabled.
        binding.withdrawNum.addTextChangedListener(textWatcher)
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.verificationCode.addTextChangedListener(textWatcher)

        binding.changeAccount.setOnClickListener {
            DialogHelper.changeAliPayAccountDialog(this@ApplyForWithDrawActivity, object : ChangeAliPayAccountDialog.OnCenterButtonListener {
                override fun onSure(aliPayInfoBean: AliPayInfoBean) {
                    // 请求绑定
                    loadingShow("绑定中...")
                    // The loading indicator stays up after this call; bindAliPaySuccess reloads
                    // the info, and loadAliPaySuccess or loadComplete hides it.
                    mPresenter?.bindAliPay(aliPayInfoBean)
                }
            })
        }

        binding.save.setOnClickListener {
            // 判断
            if (isLegitimacy()) {
                aliPayInfoBean?.let {
                    loadingShow("请求中...")
                    // Parsing the amount again cannot throw here, because isLegitimacy has already
                    // parsed it.
                    mPresenter?.startWithDraw(it.aliPayAccount, it.realName, binding.withdrawNum.text.toString().toDouble(), binding.etPhone.text.toString(), binding.verificationCode.text.toString())
                }
            }
        }
        binding.maxNum.setOnClickListener {
            // Uses the same floored string as the balance label, so the filled amount matches what
            // is shown, or "0" before the info has loaded.
            binding.withdrawNum.setText(
                aliPayInfoBean?.moneyRoundFloorStr() ?: "0"
            )
        }

        // 获取验证码
        binding.getVerificationCode.setOnClickListener {
            val phoneString = binding.etPhone.text
            // Only emptiness is checked here; the 11-character phone rule is enforced only when
            // saving.
            if (phoneString.isNotEmpty()) {
                loadingShow("发送中...")
                mPresenter?.getSmsCode(binding.etPhone.text.toString())
            } else {
                ToastUtil.show("请输入手机号码")
            }
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val binding = binding ?: return
            // The phone field counts only when it is visible. For example, an amount of "5", a
            // code of "1234" and a hidden phone field enable save.
            binding.save.isEnabled =
                !binding.withdrawNum.text.isNullOrEmpty() && !binding.verificationCode.text.isNullOrEmpty() && (if (binding.etPhone.visibility == View.VISIBLE) !binding.etPhone.text.isNullOrEmpty() else true)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun applySuccessDialog(){
        DialogHelper.noticePop5DialogShow(
            this,
            "提现申请已提交，我们会尽快审核,请您耐心等候",
            object : DialogOnBackClick.OnClickDialog1 {
                override fun goClick1(position: Int) {
                   finish()
                }
            }
        )
    }

    /**
     * The checks run in order: positive balance, a parsable amount, at least 1, no more than the
     * balance, an 11-character phone, then a non-empty code. onFailure and onSuccess are inline,
     * so each return inside them leaves this method directly. With a balance of 50.0, "0.5" fails
     * the minimum and "60" fails the maximum. A wrong phone length fails with no toast. If the
     * binding is gone, the method passes.
     */
    internal fun isLegitimacy(): Boolean {
        val binding = binding ?: return true
        if ((aliPayInfoBean?.money ?: 0.0) <= 0) {
            ToastUtil.show("当前可提现金额为0元")
            return false
        }
        kotlin.runCatching {
            binding.withdrawNum.text.toString().toDouble()
        }.onFailure {
            ToastUtil.show("请输入有效金额")
            return false
        }.onSuccess {
            if (binding.withdrawNum.text.toString().toDouble() < 1) {
                ToastUtil.show("提现金额必须大于1元")
                return false
            }
            if (binding.withdrawNum.text.toString().toDouble() > (aliPayInfoBean?.money ?: 0.00)) {
                ToastUtil.show("输入金额超过可提现金额")
                return false
            }

            if (binding.etPhone.text.length != 11) {
                return false
            }

            if (binding.verificationCode.text.isEmpty()) {
                ToastUtil.show("请输入验证码")
                return false
            }
        }
        return true
    }

    // 获取验证码计时
    private fun sendSmsCode() {
        binding?.getVerificationCode?.isEnabled = false
        // Started only after the code is sent. doNext writes each number it gets into the button
        // text, and cancel turns the button back on with a retry label.
        RxTimerUtil.countdown(60, 1000, object : RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                binding?.getVerificationCode?.text = "${number}s后重新获取"
            }

            override fun cancel() {
                binding?.getVerificationCode?.isEnabled = true
                binding?.getVerificationCode?.text = "重新获取"
            }
        })
    }

    /**
     * Called when the session has expired; it tells the user and sends them to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun initData() {
        loadingShow("加载中...")
        mPresenter?.loadAliPayInfo()
    }

    override fun loadAliPaySuccess(aliPayInfoBean: AliPayInfoBean) {
        loadingHide()
        this.aliPayInfoBean = aliPayInfoBean
        binding?.name?.text = aliPayInfoBean.realName
        binding?.account?.text = aliPayInfoBean.aliPayAccount
        binding?.balance?.text = "¥" + aliPayInfoBean.moneyRoundFloorStr()
    }

    override fun bindAliPaySuccess() {
        // The loading indicator is not hidden here; the reload's own success or completion
        // callback hides it.
        mPresenter?.loadAliPayInfo()
    }

    override fun withdrawSuccess() {
        loadingHide()
        applySuccessDialog()
    }

    /**
     * Shared ending for requests that fail or finish without a success callback: it hides the
     * loading indicator and shows any message.
     */
    override fun loadComplete(msg: String?) {
        loadingHide()
        msg?.let {
            ToastUtil.show(it)
        }
    }

    /**
     * Starts the countdown only after the presenter reports that the code was sent, so a failed
     * send leaves the button enabled.
     */
    override fun senSmsCodeSuccess() {
        sendSmsCode()
    }

}
