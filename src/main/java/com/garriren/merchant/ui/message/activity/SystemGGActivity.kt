/*
 * Shows the system announcements as a paged list. loadData asks the presenter for page pageNo, ten
 * items at a time, for the current store and user. Results come back through OnSystemGGSuccess or
 * OnFailed, which merge them into dataList and stop both the refresh and load-more indicators.
 * Pull-to-refresh resets to page 1, and load-more moves on one page. Tapping a row marks the
 * announcement read and opens its detail page.
 */
package com.garriren.merchant.ui.message.activity

import android.os.Bundle

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivitySystemGgListBinding
import com.garriren.merchant.ui.message.adapter.SystemGGListAdapter
import com.garriren.merchant.ui.message.entity.SystemGGBean
import com.garriren.merchant.ui.message.presenter.SystemGGListPresenter
import com.garriren.merchant.ui.message.view.SystemGGListView
import com.garriren.merchant.utils.ToastUtil

/**
 * 系统公告展示页面
 */
class SystemGGActivity : BaseV2Activity<ActivitySystemGgListBinding, SystemGGListPresenter>(), SystemGGListView {

    /**
     * Load-more raises this before the request is made. An empty or failed response lowers it
     * again, so it always points at the last page that actually loaded.
     */
    private var pageNo = 1
    private var pageSize = 10

    /**
     * The same list object is given to the adapter and changed in place.
     */
    private var dataList: ArrayList<SystemGGBean.ListBean>? = null
    private var adapter: SystemGGListAdapter? = null

    override fun initPresenter(): SystemGGListPresenter {
        return SystemGGListPresenter()
    }

    override fun initView() {
        binding.header.setTitle("系统公告")

        dataList = ArrayList()
        adapter = SystemGGListAdapter(dataList, this)
        binding.recycle.adapter = adapter
    }

    override fun initData() {
        loadData()
    }


    override fun initListener() {
        binding.header.setGoBackListener {
            onBackPressed()
        }

        //刷新
        binding.smartRefresh.setOnRefreshListener {
            pageNo = 1
            loadData()
        }

        //加载更多
        binding.smartRefresh.setOnLoadMoreListener {
            pageNo++
            loadData()
        }

        adapter?.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.ll -> {
                    // The read state is sent to the server and set locally as readFlag = 1. Only
                    // that row is redrawn, and then GGOrQADetailActivity opens with the item's
                    // detailUrl.
                    mPresenter?.readGG(dataList?.get(position)?.id.toString(), BaseApp.getUserInfo().user_id)
                    dataList?.get(position)?.readFlag = 1
                    this.adapter?.notifyItemChanged(position)
                    val bundle = Bundle()
                    bundle.putString("title", "系统公告")
                    bundle.putString("webUrl", dataList?.get(position)?.detailUrl)
                    toNextPage(GGOrQADetailActivity::class.java, bundle)
                }
            }

        }
    }

    private fun loadData() {
        mPresenter?.getGGList(pageNo, pageSize, BaseApp.getUserInfo().store_id, BaseApp.getUserInfo().user_id)
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_system_gg_list
    }

    override fun OnSystemGGSuccess(data: List<SystemGGBean.ListBean>?) {
        // data!! throws if the presenter passes null.
        if (data!!.isNotEmpty()) {
            //判断获取到的页码，如果是第一页。则需要清空原有数据
            if (pageNo == 1) {
                dataList?.clear()
                dataList?.addAll(data)
                adapter?.setNewData(dataList)
            } else {
                dataList?.addAll(data)
                adapter?.notifyDataSetChanged()
            }
        } else {
            // An empty page beyond the first steps pageNo back. For example, if page 3 comes back
            // empty, pageNo returns to 2. An empty first page clears the list.
            if (pageNo > 1) pageNo-- else {
                dataList?.clear()
                adapter?.notifyDataSetChanged()
            }
        }

        // Both indicators are finished because either one may have triggered this load.
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
    }

    override fun OnFailed(msg: String?) {
        ToastUtil.show(msg)
        // Undoes the increment made by load-more, so the next load-more asks for the same page
        // again.
        if (pageNo > 1) pageNo--
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
    }

    override fun isNeedLogin() {
        // An expired login shows a notice and sends the user to the login page.
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }

}
