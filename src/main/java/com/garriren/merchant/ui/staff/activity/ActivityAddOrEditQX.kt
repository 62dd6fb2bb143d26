/*
 * Screen for adding or editing a permission role. It reads an optional role id from the intent and
 * asks the presenter for the role's data, then fills the App list, the Web list and the staff
 * lists from onGetRoleS. The full staff list keeps isCheck flags, and the selected-staff list is
 * the checked subset shown on screen; the picker dialog and the row delete button keep the two in
 * step. On save, checked modules, checked child rights and selected staff are joined into
 * comma-separated id strings for the presenter. The success callbacks set a result and leave the
 * screen.
 */
package com.garriren.merchant.ui.staff.activity

import android.content.Intent
import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ActivityAddEditQxBinding
import com.garriren.merchant.dialog.ChooseStaffDialog
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.event.UpdateWorkEvent
import com.garriren.merchant.ui.staff.adapter.QXStaffAdapter
import com.garriren.merchant.ui.staff.adapter.QXWebAdapter
import com.garriren.merchant.ui.staff.entity.QXAllBean
import com.garriren.merchant.ui.staff.entity.QXBean
import com.garriren.merchant.ui.staff.entity.QXStaffBean
import com.garriren.merchant.ui.staff.presenter.QXPresenter
import com.garriren.merchant.ui.staff.view.QXView
import com.garriren.merchant.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 职位权限-添加/编辑
 */
class ActivityAddOrEditQX : BaseV2Activity<ActivityAddEditQxBinding, QXPresenter>(),
    DialogOnBackClick.OnClickDialogSelectList<QXStaffBean>, QXView {

    /**
     * Null until initView runs. An empty string afterwards means add mode, and any non-empty value
     * means edit mode.
     */
    private var roleId: String? = null

    //App权限
    private var appQXList: java.util.ArrayList<QXBean> = java.util.ArrayList()
    private var adapterApp: QXWebAdapter? = null

    //Web权限
    private var webQXList: java.util.ArrayList<QXBean> = java.util.ArrayList()
    private var adapterWeb: QXWebAdapter? = null

    //全部员工
    private var staffSelectQXList = ArrayList<QXStaffBean>()

    //已选员工
    private var staffSelectedQXList = ArrayList<QXStaffBean>()
    private var adapterStaff: QXStaffAdapter? = null

    override fun isNeedLogin() {}

    override fun intiLayoutId(): Int {
        return R.layout.activity_add_edit_qx
    }

    override fun initPresenter(): QXPresenter {
        return QXPresenter()
    }

    override fun initView() {
        roleId = intent.extras?.getString("roleId")

        // A missing or empty id means add mode: the delete button is hidden, so the roleId!! in
        // its handler is only reachable when an id exists.
        if (roleId.isNullOrEmpty()) {
            roleId = ""
            binding.tvMoreTitle.visibility = View.GONE
            binding.tvTitle.text = "新增权限职位"
        } else {
            binding.tvMoreTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "编辑权限职位"
        }

    }

    override fun initData() {

        // Each adapter is built on the fresh list, which onGetRoleS later fills and passes back
        // through setNewData.
        appQXList = ArrayList()
        adapterApp = QXWebAdapter(appQXList)
        binding.rvAppQx.adapter = adapterApp

        webQXList = ArrayList()
        adapterWeb = QXWebAdapter(webQXList)
        binding.rvWebQx.adapter = adapterWeb

        staffSelectQXList = ArrayList()

        staffSelectedQXList = ArrayList()
        adapterStaff = QXStaffAdapter(staffSelectedQXList)
        binding.rvQxStaffList.adapter = adapterStaff

        loadingShow("正在加载...")
        // A new role sends an empty id. Either onGetRoleS or onGetRoleF then hides the loading
        // dialog.
        mPresenter.getRoleInfo(if (roleId.isNullOrEmpty()) "" else roleId!!)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvMoreTitle.setOnClickListener {
            DialogHelper.noticePop6DialogShow(
                this@ActivityAddOrEditQX,
                "温馨提示",
                "是否删除该权限职位？删除后对应此权限的账户也将失去对应权限。",
                "是",
                "否",
                object : DialogOnBackClick.OnClickDialog2 {
                    override fun goClick1() {
                    }

                    override fun goClick2() {
                        // The outcome arrives in onDeleteRoleS or onDeleteRoleF.
                        mPresenter.deleteRole(roleId!!)
                    }
                },
            )
        }

        binding.llAddStaff.setOnClickListener {
            DialogHelper.showChooseStaffDialog(
                this@ActivityAddOrEditQX, ChooseStaffDialog(
                    this@ActivityAddOrEditQX,
                    staffSelectQXList,
                    this@ActivityAddOrEditQX
                )
            )
        }

        binding.tvSave.setOnClickListener {
            update()
        }

        adapterStaff?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    val staff = staffSelectedQXList!![position]
                    DialogHelper.noticePop6DialogShow(
                        this@ActivityAddOrEditQX,
                        "温馨提示",
                        "是否移除员工\"${staff.name}\"的职位权限？",
                        "是",
                        "否",
                        object : DialogOnBackClick.OnClickDialog2 {
                            override fun goClick1() {
                            }

                            override fun goClick2() {
                                // Clears the flag on the matching entry in the full list so the
                                // picker shows this person unchecked again. filter(...)[0] throws
                                // if no entry has that id.
                                staffSelectQXList.filter { it.id == staffSelectedQXList[position].id }[0].isCheck =
                                    false
                                // Removes the row through the adapter; position is the one
                                // captured when the delete button was tapped.
                                adapter.remove(position)
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * 选择员工回调
     */
    override fun goClickListener(list: List<QXStaffBean>) {
        // Replaces the whole selection with the checked entries from the dialog's list. For
        // example, 5 staff with 2 checked gives 2 rows.
        staffSelectedQXList!!.clear()
        staffSelectedQXList!!.addAll(list.filter { it.isCheck })
        adapterStaff?.notifyDataSetChanged()
    }

    override fun onGetRoleS(bean: QXAllBean) {
        loadingHide()

        val name = bean.name
        binding.etQxName.setText(if (name.isNullOrEmpty()) "" else name)

        // Appends to the lists created in initData, so a second response would add its items after
        // the first.
        appQXList.addAll(bean.app)
        adapterApp!!.setNewData(appQXList)

        webQXList.addAll(bean.web)
        adapterWeb!!.setNewData(webQXList)

        staffSelectQXList.addAll(bean.userList)

        if (staffSelectQXList.size > 1) {
            // sortBy on a Boolean puts false before true and is stable. Staff whose status is not
            // 0 move to the front in their existing order; statuses [0,1,0,2] become [1,2,0,0].
            staffSelectQXList.sortBy { it.status == 0 }
        }

        if (staffSelectQXList.isNotEmpty()) {
            // The staff section is shown only when the role has staff and
            // BaseApp.employeeListPermissions is true.
            binding.llManager.visibility =
                if (BaseApp.employeeListPermissions) View.VISIBLE else View.GONE
            // The initial selection is whoever the server already flagged with isCheck.
            staffSelectedQXList!!.addAll(staffSelectQXList.filter { it.isCheck })
            adapterStaff!!.setNewData(staffSelectedQXList)
        } else {
            binding.llManager.visibility = View.GONE
        }
    }

    override fun onGetRoleF(msg: String) {
        loadingHide()
        ToastUtil.show(msg)
    }

    override fun onAddOrEditRoleS(result: BaseInfo<Any>) {
        loadingHide()

        EventBus.getDefault().post(UpdateWorkEvent())

        // roleId is "" in add mode, so this chooses between the add message and the edit message.
        ToastUtil.show(if (roleId.isNullOrEmpty()) "添加权限职位成功" else "编辑权限职位成功")
        setResult(RESULT_OK)
        onBackPressed()
    }

    override fun onAddOrEditRoleF(msg: String) {
        loadingHide()
        ToastUtil.show(msg)
    }

    override fun onDeleteRoleS() {
        ToastUtil.show("删除成功")
        // The delete result carries isDelete and roleId extras, while a save returns RESULT_OK
        // with no data. The caller can use this to tell the two apart.
        val intent = Intent()
        intent.putExtra("isDelete", true)
        intent.putExtra("roleId", roleId)
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    override fun onDeleteRoleF(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * 更新
     */
    private fun update() {
        // Only an empty name is rejected; a name of spaces passes.
        val qxName = binding.etQxName.text.toString()
        if (qxName.isEmpty()) {
            ToastUtil.show("权限职位名称不能为空")
            return
        }
        var appModuleIds = ""
        var appRightsIds = ""

        var webModuleIds = ""
        var webRightsIds = ""

        var staffIds = ""

        for (qxBean in appQXList) {
            // A module is included when getCheckStatus() returns 1 or 2. Its child rights are
            // collected separately, whatever the parent's status. Example: module A (status 1)
            // with child a1 checked, and module B (status 0) with child b1 checked, give
            // appModuleIds "A" and appRightsIds "a1,b1".
            if (qxBean.getCheckStatus() == 1 || qxBean.getCheckStatus() == 2) {
                if (appModuleIds.isEmpty()) {
                    appModuleIds = qxBean.id
                } else {
                    appModuleIds += ",${qxBean.id}"
                }
            }
            for (qxBean1 in qxBean.childList) {
                if (qxBean1.check) {
                    if (appRightsIds.isEmpty()) {
                        appRightsIds = qxBean1.id
                    } else {
                        appRightsIds += ",${qxBean1.id}"
                    }
                }
            }
        }

        // Same collection as the App loop, applied to the Web permissions.
        for (qxBean in webQXList) {
            if (qxBean.getCheckStatus() == 1 || qxBean.getCheckStatus() == 2) {
                if (webModuleIds.isEmpty()) {
                    webModuleIds = qxBean.id
                } else {
                    webModuleIds += ",${qxBean.id}"
                }
            }
            for (qxBean1 in qxBean.childList) {
                if (qxBean1.check) {
                    if (webRightsIds.isEmpty()) {
                        webRightsIds = qxBean1.id
                    } else {
                        webRightsIds += ",${qxBean1.id}"
                    }
                }
            }
        }

        // No staff selected leaves staffIds empty, and it is still sent.
        for (qxStaffBean in staffSelectedQXList) {
            if (staffIds.isEmpty()) {
                staffIds = qxStaffBean.id
            } else {
                staffIds += ",${qxStaffBean.id}"
            }
        }

        // Saving needs at least one module or right from either list. Staff are optional.
        if (appModuleIds.isEmpty() && appRightsIds.isEmpty() && webModuleIds.isEmpty() && webRightsIds.isEmpty()) {
            ToastUtil.show("必须选中一种权限")
            return
        }

        loadingShow("保存中...")
        // An empty id tells the presenter to add a role; a non-empty id edits that role. The
        // result arrives in onAddOrEditRoleS or onAddOrEditRoleF.
        mPresenter.goAddOrEditRole(
            if (roleId.isNullOrEmpty()) "" else roleId!!,
            qxName,
            appModuleIds,
            appRightsIds,
            webModuleIds,
            webRightsIds,
            staffIds
        )
    }
}
