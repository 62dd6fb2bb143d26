/*
 * Shows the paged list of staff accounts and lets the user add, edit, delete and enable or disable
 * them, depending on permission flags in BaseApp. Each resume and each pull-to-refresh resets to
 * page 1 and calls the presenter for staff accounts and for position data. The presenter reports
 * back through the StaffAccountView callbacks, which fill the adapter and finish the refresh
 * layout. Row edits go to an edit screen with request code 10, and the returned name and roles are
 * patched into the adapter row in place. A disabled-account dialog can fetch customer service
 * details, then asks for CALL_PHONE before showing the contact dialog.
 */
package com.garriren.merchant.ui.staff.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityStaffAccountBinding
import com.garriren.merchant.dialog.ContactCustomerDialog
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.staff.adapter.StaffAccountAdapter
import com.garriren.merchant.ui.staff.model.CustomerService
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.ui.staff.model.StaffModel
import com.garriren.merchant.ui.staff.presenter.StaffAccountPresenter
import com.garriren.merchant.ui.staff.view.StaffAccountView
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

class StaffAccountActivity : BaseV2Activity<ActivityStaffAccountBinding, StaffAccountPresenter>(), StaffAccountView {
    var mAdapter: StaffAccountAdapter? = null
    /**
     * The same list instance is cleared in getQX and handed to the presenter to fill, so the
     * add-account button sees whatever has arrived so far; while it is empty, the user is sent to
     * create a position instead.
     */
    var positionData = ArrayList<SelectModels.ListBean>()//职位数据
    /**
     * Page number, starting at 1. It is reset to 1 on resume and on refresh, raised on load-more,
     * and lowered on a failed load.
     */
    private var pageNum = 1

    override fun initPresenter(): StaffAccountPresenter {
        return StaffAccountPresenter()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_staff_account
    }

    override fun initData() {
    }

    override fun initView() {
        setTitleBar("员工账号")
        binding?.confirmButton?.text = "新增账号"
        binding?.apply {
            mAdapter = StaffAccountAdapter(null, this@StaffAccountActivity)
            recyclerView.adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // These checks run on every resume rather than once, so a permission change or an edit on
        // another screen shows up when the user comes back.
        if (BaseApp.managerPermissions) {
            setRightText("权限职位", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toNextPage(LimitActivity::class.java)
                }
            })
        } else {
            setGoneRigetText()
        }
        if (BaseApp.employeeListPermissions) {
            binding?.apply {
                smartRefresh.isEnabled = true
                bottom.visibility= View.VISIBLE
                mAdapter?.emptyViewContent = "暂时没有员工账号，立即添加一个吧～"
            }
            pageNum = 1
            getData()
            getQX()
        } else {
            binding?.apply {
                smartRefresh.isEnabled = false
                mAdapter?.setNewData(null)
                mAdapter?.emptyViewContent = "很抱歉，您没有查看员工列表的权限哦～"
                mAdapter?.showEmptyView()
                bottom.visibility= View.GONE
            }
        }
    }

    override fun initListener() {
        binding?.apply {
            smartRefresh.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    getData()
                    getQX()
                }
            })
            smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNum++
                    getData()
                }
            })
            // The adapter's refresh request starts the layout's refresh animation, which fires
            // onRefresh and reloads page 1 and the positions.
            mAdapter?.setRefreshListener(object : com.garriren.merchant.base.BaseQuickAdapter.RefreshListener {
                override fun refresh() {
                    smartRefresh.autoRefresh()
                }
            })
            confirmButton.setOnClickListener {
                if (positionData == null || positionData.isEmpty()) {
                    DialogHelper.noticePop6DialogShow(
                        this@StaffAccountActivity,
                        "温馨提示",
                        "请您先创建权限职位，是否现在就去？",
                        "是", "否",
                        object : DialogOnBackClick.OnClickDialog2 {
                            override fun goClick1() {

                            }

                            override fun goClick2() {
                                toNextPage(ActivityAddOrEditQX::class.java)
                            }
                        })
                } else {
                    toNextPage(AddStaffAcountActivity::class.java)
                }
            }
        }

        // Each child click carries the row index i, which is used to read the row and is also
        // passed on, so later callbacks can update that same row.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val data: StaffModel = mAdapter!!.data[i]
            val bundle = Bundle()
            bundle.putSerializable("StaffModel", data)
            // The row index goes to the edit screen as a string and comes back in the "position"
            // extra, where onActivityResult converts it with toInt.
            bundle.putString("position", StringUtil.buildingMoreStr(i))
            when (view.id) {
                R.id.item -> {
                    // Request code 10 is the value that onActivityResult matches to apply the
                    // returned edits.
                    toNextPage(StaffAccountCompileActivity::class.java, bundle, 10)
                }

                R.id.tv_delete -> {
                    DialogHelper.noticePop6DialogShow(this@StaffAccountActivity, "温馨提示", "是否删除该账户？删除后该账户不可恢复", "是", "否", object : DialogOnBackClick.OnClickDialog2 {
                        override fun goClick1() {

                        }

                        override fun goClick2() {
                            // The index is passed through the presenter so yglbDelSuccess can
                            // remove that row from the adapter.
                            mPresenter?.yglbDel(data.id, i)
                        }
                    })
                }

                R.id.permissions_setting -> {
                    // Flips the status: 1 becomes 0 and any other value becomes 1, so a row with
                    // status 0 is sent as 1.
                    val i1 = if (data.status == 1) 0 else 1
                    mPresenter?.yglbUpdateStatus(mAdapter!!.data[i].id, i1, data.platFlag, i, mAdapter!!)
                }
            }
        }

    }

    fun getData() {
        mPresenter?.getStaffAcount(pageNum)
    }

    /**
     * Asks for the first 100 positions of the current store, using an empty store_id when there is
     * no user info.
     */
    private fun getQX() {
        var map = HashMap<String, String>()
        map.put("pageSize", "100")
        map.put("pageNum", "1")
        map.put("id", "")
        map["store_id"] = BaseApp.getUserInfo()?.store_id ?: ""
        positionData.clear()
        //获取职位列表
        mPresenter?.jslbList(map, positionData)

    }


    override fun yglbDelSuccess(position: Int) {
        ToastUtil.show("删除成功")
        mAdapter?.remove(position)
    }

    /**
     * The empty view is set before the data is applied, so it only appears if the adapter ends up
     * with no rows.
     */
    override fun getStaffAcountSuccess(data: java.util.ArrayList<StaffModel>) {
        mAdapter?.showEmptyView()
        binding?.smartRefresh?.finishRefresh()
        binding?.smartRefresh?.finishLoadMore()
        // A page of exactly 15 items keeps load-more on. Any other count, such as 7, marks the
        // list as having no more data.
        binding?.smartRefresh?.setNoMoreData(data.size != 15)
        // Page 1 replaces the adapter contents, and later pages are appended.
        if (pageNum == 1) {
            mAdapter?.setNewData(data)
        } else {
            mAdapter?.addData(data)
        }
    }

    /**
     * Shows the adapter's error state and lowers pageNum, so a retried load-more asks for the same
     * page again.
     */
    override fun getStaffAcountErr() {
        mAdapter?.showErr()
        pageNum--
        binding?.smartRefresh?.finishRefresh()
        binding?.smartRefresh?.finishLoadMore()
    }

    override fun customerServiceSuccess(data: CustomerService?) {
        if (data != null) {
            callPhone(data.businessMobile)
        }
    }

    /**
     * Keeps the number from callPhone so the permission callback can still show the dialog once
     * the user answers.
     */
    private var businessMobile: String? = null
    override fun showKefuDialog() {
        // Only the second button does anything: it asks the presenter for customer service
        // details, which arrive in customerServiceSuccess and lead to callPhone.
        DialogHelper.noticePop6DialogShow(this, "温馨提示", "该账户已被星禾后台禁用，请联系客服进行解决", "客服", "取消", object : DialogOnBackClick.OnClickDialog2 {
            override fun goClick1() {

            }

            override fun goClick2() {
                mPresenter?.customerService()
            }
        })
    }

    /**
     * On an expired login, a toast is shown and the app routes to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    private fun callPhone(businessMobile: String) {
        this.businessMobile = businessMobile
        // On M and above the dialog waits for CALL_PHONE. Below M it is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1001)
            } else {
                ContactCustomerDialog().show(this@StaffAccountActivity, businessMobile)
            }
        } else {
            ContactCustomerDialog().show(this@StaffAccountActivity, businessMobile)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 1001 is the request code used in callPhone. If the permission is denied, nothing is
        // shown.
        if (requestCode == 1001) {
            if (verifyPermissions(grantResults)) {
                businessMobile?.let { ContactCustomerDialog().show(this@StaffAccountActivity, it) }
            }
        }
    }


    private fun verifyPermissions(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) {
            return false
        }
        //遍历每一项授权结果
        for (grant in grantResults) {
            if (grant > 1) {
                break
            }
            if (grant != PackageManager.PERMISSION_GRANTED) {
                //只要有一个没有授权就返回
                return false
            }
        }
        // An empty results array returns false above and never reaches here.
        return true//全部授权
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This only runs when both the request code and the result code are 10, which is the
        // edit-screen round trip.
        if (requestCode == 10 && resultCode == 10) {
            var name = data?.getStringExtra("name")
            var rolevoList = data?.getStringArrayListExtra("list")
            var position = data?.getStringExtra("position")
            // The row's role list is replaced only when the returned list is non-empty, so an
            // empty list leaves the old roles in place.
            if (rolevoList!!.size > 0) {
                mAdapter!!.data[position!!.toInt()].roleVoList.clear()
                for (m in rolevoList) {
                    var bean = StaffModel.RoleVoListBean()
                    bean.name = m
                    mAdapter!!.data[position.toInt()].roleVoList.add(bean)
                }
            }

            // The name is overwritten whatever the role list held, and notifyDataSetChanged
            // redraws every row, not just the edited one.
            mAdapter!!.data[position!!.toInt()].name = name
            mAdapter!!.notifyDataSetChanged()

        }
    }
}
