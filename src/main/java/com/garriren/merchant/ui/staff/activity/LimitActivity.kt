/*
 * Shows a paged list of permission roles, each with up to six member avatars, and sends create,
 * edit and delete actions onward. initView builds the adapter and starts an automatic refresh.
 * initListener connects the refresh layout to the presenter's refresh and load-more calls, and
 * connects item clicks to the edit screen or a confirmation dialog. Presenter callbacks replace or
 * append the adapter data and keep the latest page in roleList, which load-more reads to pick the
 * next page number. Results under request code 999 either drop a deleted role locally or reload
 * the list.
 */
package com.garriren.merchant.ui.staff.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.bean.RoleBean
import com.garriren.merchant.databinding.ActivityStaffAccountBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.staff.presenter.LimitsPresenter
import com.garriren.merchant.ui.staff.view.LimitsView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.ToastUtil

class LimitActivity : BaseV2Activity<ActivityStaffAccountBinding, LimitsPresenter>(), LimitsView {

    /**
     * Holds the most recent page returned by either refresh or load-more. It stays null until the
     * first success, so load-more then asks for page 1.
     */
    private var roleList: BaseList<RoleBean>? = null
    /**
     * Assigned in initView. initListener dereferences it, so initView must run before
     * initListener.
     */
    private lateinit var baseQuickAdapter: BaseQuickAdapter<RoleBean, BaseViewHolder>
    /**
     * 初始化view
     */
    override fun initView() {
        setTitleBar("权限职位")
        baseQuickAdapter =
            object : BaseQuickAdapter<RoleBean, BaseViewHolder>(R.layout.item_limit, null) {
                // Supplies the placeholder with the add-a-role prompt, used when the adapter shows
                // its empty view.
                override fun emptyLayout(): View {
                    val emptyView = LayoutInflater
                        .from(this@LimitActivity)
                        .inflate(R.layout.empty_view_for_acount, null, false)
                    emptyView.findViewById<TextView>(R.id.text).text = "暂时没有权限职位，立即添加一个吧～"
                    return emptyView
                }

                override fun convert(helper: BaseViewHolder, item: RoleBean?) {
                    item?.let {
                        helper.setText(R.id.tv_name, it.name)
                        helper.addOnClickListener(R.id.tv_delete)
                        // A new nested adapter is attached on every bind, so a recycled row never
                        // keeps the previous role's avatars.
                        val rv = helper.getView<RecyclerView>(R.id.recyclerView)
                        // Only the first six users get an avatar row; a role with 3 users keeps
                        // all 3.
                        val imgList = it.userList.filterIndexed { index, _ -> index < 6 }
                        rv.adapter = object : BaseQuickAdapter<RoleBean.UserBean, BaseViewHolder>(
                            R.layout.item_limit_person,
                            imgList
                        ) {
                            override fun convert(helper: BaseViewHolder, item: RoleBean.UserBean) {
                                GlideUtil.loadAvatar(item.head_img, helper.getView(R.id.im_img))
                                helper.setText(R.id.tv_name,item.name)
                            }
                        }
                        // The overflow counter is visible only past six users. For 9 users it
                        // reads "+3", matching the six avatars shown.
                        helper.setGone(R.id.tv_people_num, it.userList.size > 6)
                        // The no-members label is visible only when the role has no users.
                        helper.setGone(R.id.tv_empty, it.userList.isNullOrEmpty())
                        helper.setText(R.id.tv_people_num, "+${it.userList.size - 6}")
                        helper.addOnClickListener(R.id.layout)
                    }

                }
            }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = baseQuickAdapter
        binding.smartRefresh.autoRefresh()
    }

    override fun initData() {

    }

    override fun initListener() {
        baseQuickAdapter.onItemChildClickListener = com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val roleBean = baseQuickAdapter.data[position]
            when (view.id) {
                R.id.layout -> {
                    val bundle = Bundle()
                    bundle.putString("roleId", roleBean.id.toString())
                    // Request code 999 routes the edit result back to onActivityResult, together
                    // with the role id.
                    toNextPage(ActivityAddOrEditQX::class.java, bundle, 999)
                }

                R.id.tv_delete -> {
                    // The delete request is sent only from goClick2. goClick1 leaves the list
                    // untouched.
                    DialogHelper.noticePop6DialogShow(this@LimitActivity, "温馨提示", "是否删除该权限职位？删除后对应此权限的账户也将失去对应权限", "是", "否", object:DialogOnBackClick.OnClickDialog2{
                        override fun goClick2() {
                            // The position captured at click time is passed through, so
                            // deleteRoleSuccess removes that same index.
                            mPresenter.deleteRole(roleBean.id.toString(), position)
                        }

                        override fun goClick1() {
                        }
                    })

                }
            }
        }
        // A pull to refresh reloads from the first page, and refreshRoleListSuccess then replaces
        // all rows.
        binding.smartRefresh.setOnRefreshListener {
            mPresenter.refreshRoleList()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Asks for the page after the last response's page, or 1 if nothing has been loaded yet.
            mPresenter.loadMoreRoleList((roleList?.pageNum?:0) + 1)
        }

        binding.confirmButton.setOnClickListener {
            toNextPage(ActivityAddOrEditQX::class.java, 999)
        }

        // When the adapter invokes this callback, it triggers the refresh layout's auto refresh,
        // which runs the refresh listener above.
        baseQuickAdapter.refreshListener = object : BaseQuickAdapter.RefreshListener{
            override fun refresh() {
                binding.smartRefresh.autoRefresh()
            }
        }
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_staff_account
    }

    override fun initPresenter(): LimitsPresenter {
        return LimitsPresenter()
    }

    override fun addLimitSuccess() {
        loadingHide()
        binding.smartRefresh.autoRefresh()
    }

    override fun error(message: String) {
        loadingHide()
        // Switches the adapter to its error state, then shows the message as a toast.
        baseQuickAdapter.showErr()
        ToastUtil.show(message)
    }

    override fun deleteRoleSuccess(position: Int) {
        // Removes the row locally without reloading the list.
        baseQuickAdapter.remove(position)
    }

    override fun changeRoleSuccess() {
        loadingHide()
        binding.smartRefresh.autoRefresh()
    }

    override fun refreshRoleListSuccess(data: BaseList<RoleBean>) {
        // Enables the empty layout before the data is set, so an empty first page shows the prompt
        // view.
        baseQuickAdapter.showEmptyView()
        roleList = data
        baseQuickAdapter.setNewData(data.list)
        baseQuickAdapter.notifyDataSetChanged()
    }

    override val smartRefreshLayout: SmartRefreshLayout get() {
        return binding.smartRefresh
    }

    override fun loadMoreRoleListSuccess(data: BaseList<RoleBean>) {
        roleList = data
        // Appends the new page to the existing rows instead of replacing them, and records this
        // page for the next load-more.
        baseQuickAdapter.addData(data.list)
        baseQuickAdapter.notifyDataSetChanged()
    }

    override fun isNeedLogin() {
        loadingHide()
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the add/edit screen opened with code 999 are handled here.
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                val roleId = data?.getStringExtra("roleId")?:""
                // A missing intent or extra counts as not deleted, so the list is reloaded.
                val isDelete = data?.getBooleanExtra("isDelete", false) ?: false
                if (isDelete){
                    val index =
                        baseQuickAdapter.data.indexOfLast { it.id.toString() == roleId }
                    if (index != -1) {
                        baseQuickAdapter.remove(index)
                    }
                }else{
                    // A role was created or edited, so the whole list is reloaded from the first
                    // page.
                    binding?.smartRefresh?.autoRefresh()
                }

            }
        }
    }
}
