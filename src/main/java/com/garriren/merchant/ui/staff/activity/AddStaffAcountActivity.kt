/*
 * Screen for creating a staff account: it loads a store's role list through the presenter, lets
 * the user pick roles in a dialog and a cropped square avatar from the gallery, then checks the
 * form and submits it. State is shared through three fields. positionData goes to the presenter
 * and the dialog, roleIdData is filled by the dialog, and cutPath is set when the picker returns.
 * confirm() stops early unless both cutPath and roleIdData are non-empty, so both pickers must be
 * used before submitting. The presenter reports back through success, failed or isNeedLogin, and
 * each of these reacts on this screen.
 */
package com.garriren.merchant.ui.staff.activity

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityAddNewStaffBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.event.AddStaffRefreshEvent
import com.garriren.merchant.ui.individual.view.AddStaffView
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.ui.staff.presenter.AddStaffAcountPresenter
import com.garriren.merchant.utils.GlideEngine
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.PhoneFormatCheckUtils
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 新增员工账号
 *
 */
class AddStaffAcountActivity : BaseV2Activity<ActivityAddNewStaffBinding, AddStaffAcountPresenter>(), AddStaffView {
    /**
     * This same list object is handed to the presenter in initData and to the selection dialog. It
     * is replaced by the list the dialog returns, whose isSelect flags mark the chosen roles.
     */
    private var positionData: ArrayList<SelectModels.ListBean> = ArrayList() //职位数据
    private var positionStringData: ArrayList<String> = ArrayList() //职位数据
    /**
     * Ids of the chosen roles, in descending id order. An empty list makes confirm() stop.
     */
    private var roleIdData: ArrayList<Int> = ArrayList() //职位ID数据
    //头像连接上传
    private var cutPath = ""

    override fun initPresenter(): AddStaffAcountPresenter {
        return AddStaffAcountPresenter()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_add_new_staff
    }

    override fun initView() {
        setTitleBar("新增员工账号")
    }

    override fun initData() {
        //先清空集合
        positionData.clear()
        // Asks for page 1 with up to 100 entries. If no user info is present, store_id falls back
        // to an empty string.
        val map1 = HashMap<String, String>()
        map1["pageSize"] = "100"
        map1["pageNum"] = "1"
        map1["id"] = ""
        map1["store_id"] = BaseApp.getUserInfo()?.store_id ?: ""
        mPresenter!!.jslbList(map1, positionData)
    }

    override fun initListener() {
        binding?.run {
            confirmButton.setOnClickListener { confirm() }
            llSelectPosition.setOnClickListener { showSelectPositionDialog() }
            ivHead.setOnClickListener { initPictureSelector() }
            // Switches the password field between visible and hidden text. setSelection then puts
            // the cursor back at the end of the text after the input type changes.
            loginPwEye.setOnCheckedChangeListener { buttonView, isChecked ->
                loginPwEt.inputType = if (isChecked) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                loginPwEt.setSelection(loginPwEt.text.length)
            }
            repeatPwEye.setOnCheckedChangeListener { buttonView, isChecked ->
                repeatPwEt.inputType = if (isChecked) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                repeatPwEt.setSelection(repeatPwEt.text.length)
            }
        }
    }

    //显示选取职位dialog
    private fun showSelectPositionDialog() {
        DialogHelper.selectPositionShow(this, positionData, object : DialogOnBackClick.OnClickDialogSelectList<SelectModels.ListBean> {
            override fun goClickListener(list: List<SelectModels.ListBean>) {
                roleIdData.clear()
                positionData = list as ArrayList<SelectModels.ListBean>
                positionStringData.clear()
                val sb = StringBuilder()
                // Only selected roles are kept, sorted by id from highest to lowest. For example,
                // picking A (id 3) and B (id 7) gives the label "B | A" and roleIdData [7, 3].
                val sortData = positionData.filter { it.isSelect }.sortedByDescending { it.id }
                for ((index, item) in sortData.withIndex()) {
                    positionStringData.add(item.name)
                    roleIdData.add(item.id)
                    sb.append(item.name)
                    // The separator goes only between names, so the last name has none after it.
                    if (sortData.size - 1 != index) sb.append(" | ")
                }
                binding.post.text = sb.toString()
            }
        })
    }

    //确认
    private fun confirm() {
        var staffNameStr = ""
        var staffPhoneStr = ""
        var passwordStr = ""
        var passwordConfirmStr = ""
        // The checks run in a fixed order: avatar, name, phone format, password (trimmed, at least
        // 6 characters), matching confirmation, then at least one role. The first failure shows a
        // toast and returns.
        if (mPresenter == null || binding == null) return
        if (TextUtils.isEmpty(cutPath)) {
            ToastUtil.show("请选择头像后重试!");return
        }
        binding?.run {
            if (TextUtils.isEmpty(staffNameEt.text.toString())) {
                ToastUtil.show("请输入员工名称!");return
            } else {
                staffNameStr = staffNameEt.text.toString()
            }
            if (StringUtil.isEmpty(staffPhoneEt.text.toString())) {
                ToastUtil.show("请输入手机号!");return
            }
            if (!PhoneFormatCheckUtils.isHandset(staffPhoneEt.text.toString())) {
                ToastUtil.show("请输入正确的手机号!");return
            } else {
                staffPhoneStr = staffPhoneEt.text.toString()
            }
            if (StringUtil.isEmpty(loginPwEt.text.toString())) {
                ToastUtil.show("请输入密码!");return
            } else if (loginPwEt.text.toString().trim { it <= ' ' }.length < 6) {
                ToastUtil.show("密码长度最少为6位!");return
            } else {
                passwordStr = loginPwEt.text.toString().trim { it <= ' ' }
            }
            if (StringUtil.isEmpty(repeatPwEt.text.toString())) {
                ToastUtil.show("请输入确认密码!");return
            } else {
                passwordConfirmStr = repeatPwEt.text.toString().trim { it <= ' ' }
            }
            if (passwordConfirmStr != passwordStr) {
                ToastUtil.show("两次输入的密码不一致!");return
            }
            if (roleIdData.size == 0) {
                ToastUtil.show("请选择权限职位!");return
            }

            val gson = Gson()
            val body = HashMap<String, String>()
            body["id"] = BaseApp.getUserInfo()?.user_id ?: ""
            body["name"] = staffNameStr
            body["mobile"] = staffPhoneStr
            body["password"] = loginPwEt.text.toString()
            body["store_id"] = BaseApp.getUserInfo()?.store_id ?: ""
            body["company_id"] = BaseApp.getUserInfo()?.company_id ?: ""
            // Gson turns [7, 3] into "[7,3]". Removing the brackets leaves the comma list "7,3".
            body["roleId"] = gson.toJson(roleIdData).toString().replace("[", "").replace("]", "")
            // The avatar file path goes separately from the text fields. The loading dialog shown
            // next is hidden again by success or failed.
            mPresenter.addStaff(cutPath, body)
            loadingShow("提交中")
        }
    }

    //接口回调
    override fun success(data: Any) {
        loadingHide()
        // Only String data counts as success. Any other type hides the loading dialog but keeps
        // the screen open with no message.
        if (data is String) {  //添加成功
            ToastUtil.show("添加成功")
            // Lets any EventBus subscriber know a staff member was added before this screen
            // closes.
            EventBus.getDefault().post(AddStaffRefreshEvent())
            finish()
        }
    }

    override fun failed(msg: String) {
        loadingHide()
        ToastUtil.show(msg)
    }

    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        // Shows a session-expired toast and sends the user to the login page.
        RouterHopIntentHelper.toLoginPage(this)
    }

    /**
     * 打开图库选择头像
     */
    private fun initPictureSelector() {
        // Opens the gallery for exactly one image, cropped 1:1 and compressed. The result comes
        // back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) //选择器样式
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1) //最大选择数量
            .minSelectNum(1) //最少选择数量
            .imageSpanCount(4) //每行显示个数
            .selectionMode(2) //多选 or 单选
            .isEnableCrop(true) //是否裁剪
            .isCompress(true) //是否压缩
            .withAspectRatio(1, 1) //裁剪比例 1：1
            .forResult(PictureConfig.CHOOSE_REQUEST) /*结果回调onActivityResult code*/
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Takes the cropped path of the first picked image as the avatar and shows it as a
            // circle. A null or empty result leaves cutPath as it was.
            if (!selectList.isNullOrEmpty()) {
                cutPath = selectList[0].cutPath
                GlideUtil.GlidCirlceImg(cutPath, binding.ivHead)
            }
        }
    }

}
