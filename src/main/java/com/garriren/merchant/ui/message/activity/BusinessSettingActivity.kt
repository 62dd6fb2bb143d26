/*
 * Lets a merchant view and edit business settings: opening and closing times, a welcome chat
 * message and an off-hours auto-reply. initData shows loading and asks the presenter to load.
 * loadSettingSuccess keeps the result in mBusinessSettingBean and fills the pickers, radios and
 * text fields. When the user leaves through the header back button or the system back,
 * checkNeedSaveSetting compares the fields with that bean and offers a save dialog if anything
 * differs. saveSetting checks both messages before calling the presenter. saveSettingSuccess posts
 * UpdateBusinessSettingEvent and finishes.
 */
package com.garriren.merchant.ui.message.activity

import androidx.core.content.ContextCompat
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.HeaderView
import com.garriren.merchant.databinding.ActivityBusinessSettingBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.event.UpdateBusinessSettingEvent
import com.garriren.merchant.ui.message.entity.BusinessSettingBean
import com.garriren.merchant.ui.message.presenter.BusinessSettingPresenter
import com.garriren.merchant.ui.message.view.BusinessSettingView
import com.garriren.merchant.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 营业设置
 */
class BusinessSettingActivity :
    BaseV2Activity<ActivityBusinessSettingBinding, BusinessSettingPresenter>(),
    BusinessSettingView {

    /**
     * Stays null until loadSettingSuccess runs. While it is null, checkNeedSaveSetting returns
     * false, so back exits with no prompt.
     */
    private var mBusinessSettingBean: BusinessSettingBean? = null

    override fun initPresenter(): BusinessSettingPresenter? {
        return BusinessSettingPresenter()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_business_setting
    }

    override fun initView() {
        binding?.header?.setTitle("营业设置")
    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }

    override fun initData() {
        loadingShow("")
        mPresenter.loadSetting()
    }

    override fun initListener() {
        binding?.apply {
            header.setGoBackListener(object : HeaderView.GoBackClickListener {
                override fun goBack() {
                    finishWithCheckContent()
                }
            })
            // Choosing the default message enables the tip text, locks the custom EditText and
            // hides the keyboard.
            radioDefault.setOnCheckedChangeListener { buttonView, isChecked ->
                tvDefaultTip.isEnabled = isChecked
                etCustomizeMessage.isEnabled = !isChecked
                tvDefaultTip.setTextColor(
                    ContextCompat.getColor(
                        this@BusinessSettingActivity,
                        R.color.color_CCCCCC
                    )
                )
                etCustomizeMessage.setTextColor(
                    ContextCompat.getColor(
                        this@BusinessSettingActivity,
                        R.color.color_333333
                    )
                )

                forceHideSoftKeyboard()
            }
            // Choosing a custom message enables the EditText and disables the default tip.
            radioCustomize.setOnCheckedChangeListener { buttonView, isChecked ->
                tvDefaultTip.isEnabled = !isChecked
                etCustomizeMessage.isEnabled = isChecked
                tvDefaultTip.setTextColor(
                    ContextCompat.getColor(
                        this@BusinessSettingActivity,
                        R.color.color_333333
                    )
                )
                etCustomizeMessage.setTextColor(
                    ContextCompat.getColor(
                        this@BusinessSettingActivity,
                        R.color.color_CCCCCC
                    )
                )
                // isPressed is true only on a user touch, so checking this radio from
                // loadSettingSuccess does not pop up the keyboard.
                if (buttonView.isPressed) {
                    etCustomizeMessage.requestFocus()
                    showSoftKeyboard(etCustomizeMessage)
                }
            }

            //默认选中默认消息
            radioDefault.isChecked = true
            // These lines run after the radioDefault listener has already fired from the line
            // above, so these colours are the ones left on screen.
            tvDefaultTip.setTextColor(
                ContextCompat.getColor(
                    this@BusinessSettingActivity,
                    R.color.color_333333
                )
            )
            etCustomizeMessage.setTextColor(
                ContextCompat.getColor(
                    this@BusinessSettingActivity,
                    R.color.color_CCCCCC
                )
            )


            tvSave.setOnClickListener {
                //保存设置
                saveSetting()
            }
        }
    }

    private fun getNotTimeMsg(): String {
        return binding?.etNotTimeMessage?.text.toString()
    }

    /**
     * Reads whichever message the checked radio selects. It returns an empty string only when
     * binding is null.
     */
    private fun getChatMsg(): String {
        binding?.apply {
            return if (radioCustomize.isChecked) {
                etCustomizeMessage.text.toString()
            } else {
                tvDefaultTip.text.toString()
            }
        }
        return ""
    }

    /**
     * When there are unsaved changes, back goes through the save prompt; otherwise it closes as
     * normal.
     */
    override fun onBackPressed() {
        if (checkNeedSaveSetting()) {
            finishWithCheckContent()
        } else {
            super.onBackPressed()
        }
    }

    private fun saveSetting() {
        binding?.apply {
            val notTimeMessage = getNotTimeMsg()
            // The off-hours reply is checked first, then the chat message. Each failure shows a
            // toast and returns before any presenter call. For example, an empty custom text with
            // radioCustomize checked shows the custom-message toast.
            if (notTimeMessage.isEmpty()) {
                ToastUtil.show("非营业时间自动回复消息不可为空")
                return
            }
            val chatMsg = getChatMsg()
            if (chatMsg.isEmpty()) {
                ToastUtil.show("自定义消息不可为空")
                return
            }
            loadingShow("保存中...")
            // The radioCustomize flag tells the presenter which message type is saved, and chatMsg
            // is the text of that type.
            mPresenter.saveSetting(
                timePickerStart.fullTimeStr,
                timePickerEnd.fullTimeStr,
                radioCustomize.isChecked,
                chatMsg,
                notTimeMessage
            )
        }
    }

    override fun isNeedLogin() {

    }


    private fun finishWithCheckContent() {
        forceHideSoftKeyboard()
        if (checkNeedSaveSetting()) {
            // goClick1 closes without saving. goClick2 calls saveSetting, which closes the screen
            // only through saveSettingSuccess, so a failed check keeps the user here.
            DialogHelper.noticePopDialogShow(
                this,
                "当前有更改未保存，是否保存？",
                "保存",
                "不保存",
                object : DialogOnBackClick.OnClickDialog2 {
                    override fun goClick1() {
                        finish()
                    }

                    override fun goClick2() {
                        saveSetting()
                    }
                })
        } else {
            finish()
        }
    }

    /**
     * Compares start time, end time, chat message and off-hours text in that order and returns
     * true at the first difference. The welcome type is not compared by itself, only the message
     * text that the checked radio gives.
     */
    private fun checkNeedSaveSetting(): Boolean {
        binding?.apply {
            mBusinessSettingBean?.let {
                if (it.businessStartTime != timePickerStart.fullTimeStr) {
                    return true
                }
                if (it.businessEndTime != timePickerEnd.fullTimeStr) {
                    return true
                }
                if (it.chatWelcome != getChatMsg()) {
                    return true
                }
                if (it.notRunningMessage != getNotTimeMsg()) {
                    return true
                }
            }
        }
        return false
    }

    override fun loadSettingSuccess(data: BusinessSettingBean) {
        loadingHide()
        binding?.apply {
            mBusinessSettingBean = data
            // A welcomeMsgType of 1 selects the default tip, and any other value selects the
            // custom EditText. Checking the radio fires its listener without a press, so no
            // keyboard appears.
            if (data.welcomeMsgType == 1) {
                radioDefault.isChecked = true
                tvDefaultTip.text = data.chatWelcome
            } else {
                radioCustomize.isChecked = true
                etCustomizeMessage.setText(data.chatWelcome)
            }
            // The pickers are filled from the bean, so right after loading checkNeedSaveSetting
            // finds no difference in the times.
            timePickerStart.setFullTimeStr(data.businessStartTime)
            timePickerEnd.setFullTimeStr(data.businessEndTime)
            etNotTimeMessage.setText(data.notRunningMessage)
        }
    }

    override fun saveSettingSuccess() {
        binding?.apply {
            // The event carries only the new start and end times. It is posted before finish so
            // that listeners receive it as the screen closes.
            EventBus.getDefault().post(
                UpdateBusinessSettingEvent(
                    timePickerStart.fullTimeStr,
                    timePickerEnd.fullTimeStr
                )
            )
        }
        loadingHide()
        ToastUtil.show("保存成功")
        finish()
    }

    /**
     * Hides loading and shows the message as a toast. Unlike saveSettingSuccess, it leaves the
     * screen open so the user can retry.
     */
    override fun loadError(msg: String?) {
        loadingHide()
        ToastUtil.show(msg)
    }

}
