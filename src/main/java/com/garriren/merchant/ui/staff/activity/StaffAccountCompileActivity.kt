/*
 * Edits one staff account passed in through the intent. initData fills the avatar, phone, name and
 * current roles from the StaffModel, and asks the presenter to load up to 100 selectable positions
 * into positionData. The position dialog rebuilds roleIdData and positionStringData from the
 * user's picks. The confirm button checks the optional password, then sends the name, joined role
 * ids and password to the presenter, returning results with code 10 on success. gson and
 * staffModel are set only in initData, and the save handler dereferences both with !!.
 */
package com.garriren.merchant.ui.staff.activity

import android.content.Intent
import android.text.InputType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ActivityStaffAccountCompileBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.ui.staff.model.StaffModel
import com.garriren.merchant.ui.staff.presenter.StaffAccountCompilePresenter
import com.garriren.merchant.ui.staff.view.StaffAccountCompileView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.ToastUtil
import java.util.ArrayList
import java.util.HashMap

/**
 * 描述：员工账户详情编辑
 */
class StaffAccountCompileActivity : BaseV2Activity<ActivityStaffAccountCompileBinding, StaffAccountCompilePresenter>(), StaffAccountCompileView {

    override fun intiLayoutId(): Int {
        return R.layout.activity_staff_account_compile
    }

    override fun initPresenter() = StaffAccountCompilePresenter()

    var gson: Gson? = null
    var staffModel: StaffModel? = null

    /**
     * Seeded from the staff's existing roles in initData and replaced each time the position
     * dialog is confirmed; saving is refused while it is empty.
     */
    var roleIdData = ArrayList<Int>() //权限id

    /**
     * Filled by the presenter's jslbLists call in initData, then replaced by the list the dialog
     * returns, so the next dialog opening receives that list with its isSelect flags.
     */
    private var positionData: ArrayList<SelectModels.ListBean> = ArrayList() //岗位列表

    /**
     * Sent back as the "list" extra; it stays empty if the dialog is never confirmed, even though
     * roleIdData then still holds the original roles.
     */
    var positionStringData: ArrayList<String> = ArrayList() //选择的岗位

    override fun initView() {
        setTitleBar("编辑员工账号")
        setRightText("删除", R.color.text_color_f54f76) {
            DialogHelper.noticePop6DialogShow(this, "温馨提示", "是否删除该账户？删除后该账户不可恢复", "是", "否", object : DialogOnBackClick.OnClickDialog2 {
                override fun goClick2() {
                    // A null staffModel or id sends an empty string as the id.
                    mPresenter?.yglbDel(staffModel?.id ?: "")
                }
                override fun goClick1() {}
            })
        }
        binding?.apply {
            llSelectPosition.setOnClickListener {
                showSelectPositionDialog()
            }
            //保存修改
            confirmButton.setOnClickListener {
                // The password is optional: an empty field skips both checks and the empty text is
                // still passed to the presenter; otherwise it needs at least 6 characters and must
                // equal the repeat field.
                if (loginPwEt.text.toString().isNotEmpty()) {
                    if (loginPwEt.text.toString().length < 6) {
                        ToastUtil.show("密码最小长度为6")
                        return@setOnClickListener
                    }
                    if (loginPwEt.text.toString() != repeatPwEt.text.toString()) {
                        ToastUtil.show("两次密码不一致")
                        return@setOnClickListener
                    }
                }
                if (roleIdData.isEmpty()) {
                    ToastUtil.show("请选择权限职位!")
                    return@setOnClickListener
                }
                // Gson writes the list as a JSON array such as [3,1], and stripping the brackets
                // leaves the comma-separated "3,1" the presenter receives.
                val id = gson!!.toJson(roleIdData).toString().replace("[", "").replace("]", "")
                mPresenter?.getYglbChange(
                        staffModel!!.id,
                        binding.inputName.text.toString(),
                        id,
                        loginPwEt.text.toString(),
                        object : StaffAccountCompilePresenter.BackStatus {
                            override fun onNext() {
                                ToastUtil.show("修改成功！")
                                val intent = Intent()
                                // Echoes the caller's "position" extra so the caller can tell
                                // which entry the returned name and list belong to.
                                intent.putExtra("position", this@StaffAccountCompileActivity.intent.getStringExtra("position"))
                                intent.putExtra("name", binding.inputName.text.toString())
                                intent.putExtra("list", positionStringData)
                                // The result code is 10, not RESULT_OK, so the caller has to test
                                // for 10.
                                setResult(10, intent)
                                this@StaffAccountCompileActivity.finish()
                            }

                            override fun onError() {
                                ToastUtil.show("修改失败！")
                            }
                        }
                )
            }

            loginPwEye.setOnCheckedChangeListener { _, isChecked ->
                loginPwEt.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Changing inputType can move the cursor, so it is put back at the end of the
                // text.
                loginPwEt.setSelection(loginPwEt.text.length)
            }
            repeatPwEye.setOnCheckedChangeListener { _, isChecked ->
                repeatPwEt.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                repeatPwEt.setSelection(repeatPwEt.text.length)
            }
        }
    }

    override fun initData() {
        gson = Gson()
        // A missing extra leaves staffModel null: the views stay empty, the position request is
        // skipped, and a later save fails at staffModel!!.
        staffModel = intent.getSerializableExtra("StaffModel") as StaffModel?
        val options = RequestOptions
                .bitmapTransform(CircleCrop())//圆形
                .placeholder(R.mipmap.default_head) //预加载图片
                .fallback(R.mipmap.default_head) //url为空的时候,显示的图片
                .error(R.mipmap.default_head) //load失败时,显示的图片
        Glide.with(this).load(GlideUtil.getImgPath(staffModel?.head_img)).apply(options).into(binding.ivHead)

        val builder = StringBuilder()
        // Sorts the model's own list in place, descending by id; roles with ids 1, 3, 2 become 3,
        // 2, 1, giving the text "name3 | name2 | name1" and roleIdData [3, 2, 1].
        staffModel?.roleVoList?.sortByDescending { it.id }
        staffModel?.roleVoList?.forEachIndexed { index, itemData ->
            builder.apply {
                append(itemData.name)
                roleIdData.add(itemData.id)
                // " | " goes after every item except the last.
                if (staffModel?.roleVoList?.size != index + 1) {
                    append(" | ")
                }
            }
        }
        binding.tvQuanXian.text = builder//员工权限
        binding.tvPhone.text = staffModel?.mobile//手机号
        binding.inputName.setText(staffModel?.name)//员工名字

        // Cleared before the presenter fills it, so the dialog never shows leftover entries.
        positionData.clear()
        staffModel?.id?.let {
            val map = HashMap<String, String>()
            //页容量
            map["pageSize"] = "100"
            //当前页
            map["pageNum"] = "1"
            map["id"] = it
            map["store_id"] = BaseApp.getUserInfo()?.store_id ?: ""
            // The presenter is handed positionData itself and fills it, so opening the dialog
            // before the response arrives shows an empty or partial list.
            mPresenter!!.jslbLists(map, positionData)
        }
    }

    override fun initListener() {
    }

    /**
     * Called by the presenter after a successful delete; the activity closes without setting a
     * result.
     */
    override fun yglbDelSuccess() {
        ToastUtil.show("删除成功")
        finish()
    }

    private fun showSelectPositionDialog() {
        DialogHelper.selectPositionShow(this, positionData, object : DialogOnBackClick.OnClickDialogSelectList<SelectModels.ListBean> {
            override fun goClickListener(list: List<SelectModels.ListBean>) {
                roleIdData?.clear()
                positionData = list as ArrayList<SelectModels.ListBean>
                positionStringData?.clear()
                val builder = StringBuilder()
                // Only items with isSelect count, sorted descending by id as in initData, so the
                // shown names, roleIdData and positionStringData share one order.
                val d = positionData.filter { it.isSelect }.sortedByDescending { it.id }
                d.forEachIndexed { index, itemData ->
                    builder.apply {
                        append(itemData.name)
                        roleIdData.add(itemData.id)
                        itemData.name?.let { positionStringData.add(it) }
                        if (d.size != index + 1) {
                            append(" | ")
                        }
                    }
                }
                binding.tvQuanXian.text = builder
            }
        })
    }

    override fun isNeedLogin() {}

}
