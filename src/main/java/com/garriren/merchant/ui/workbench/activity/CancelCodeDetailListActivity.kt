/*
 * Shows a store's redemption history as a paged list with pull-to-refresh and load-more. initData
 * binds the adapter to dataList and requests page 1. The refresh and load-more listeners change
 * pageNum and request again. The presenter answers through OnSuccessCodeHistoryList or OnError,
 * and both end the spinners.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityCancleCodeResultDetailListBinding
import com.garriren.merchant.ui.workbench.adapter.CancelCodeListAdapter
import com.garriren.merchant.ui.workbench.entity.CancelCodeListInfoBean
import com.garriren.merchant.ui.workbench.presenter.CancelCodeListPresenter
import com.garriren.merchant.ui.workbench.view.CancelCodeListView
import com.garriren.merchant.utils.ToastUtil

class CancelCodeDetailListActivity : BaseV2Activity<ActivityCancleCodeResultDetailListBinding,CancelCodeListPresenter>() ,CancelCodeListView {

    override fun initPresenter(): CancelCodeListPresenter? {
        return CancelCodeListPresenter()
    }

    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this)
    }
    private  var adapterS: CancelCodeListAdapter? = null
    /**
     * Sent as a string; 1 replaces the list, higher pages append.
     */
    private var pageNum = 1
    private var pageSize = "10"

    private var dataList = ArrayList<CancelCodeListInfoBean.ListBean>()

    override fun initData() {

        adapterS = CancelCodeListAdapter(this, dataList)
        binding?.recyclerView?.adapter = adapterS


        // Store id comes from the logged-in user held by BaseApp.
        mPresenter?.cancelCodeHistory(pageNum.toString(), pageSize, BaseApp.getUserInfo().store_id)

    }

    override fun initView() {
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressed()
            }

        })

        binding.smartRefresh.setOnRefreshListener {
            // Refresh restarts at page 1, so the success handler clears the old rows.
            pageNum = 1
            mPresenter?.cancelCodeHistory(pageNum.toString(), pageSize, BaseApp.getUserInfo().store_id)

        }

        binding.smartRefresh.setOnLoadMoreListener {
            // Raised before the request; going from 2 to 3 and failing steps it back to 2, so the
            // next load-more asks for page 3 again.
            pageNum++
            mPresenter?.cancelCodeHistory(pageNum.toString(), pageSize, BaseApp.getUserInfo().store_id)

        }
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_cancle_code_result_detail_list
    }

    override fun OnSuccessCodeHistoryList(data: BaseInfo<CancelCodeListInfoBean>?) {
        if (data!!.isSuccess()) {
            // Page 1 refills the same dataList the adapter holds; later pages append to it and
            // only notify the adapter.
            if (pageNum == 1) {
                dataList!!.clear()
                dataList!!.addAll(data.data.list)
                adapterS?.setNewData(dataList)

            } else {
                dataList!!.addAll(data.data.list)
                adapterS?.notifyDataSetChanged()

            }
        } else {
            if (pageNum > 1) pageNum--
            ToastUtil.show(data.msg)
        }
        // Both finish calls run whichever gesture started the load, so no spinner is left running.
        binding!!.smartRefresh.finishRefresh()
        binding!!.smartRefresh.finishLoadMore()
    }

    override fun OnError(error: String?) {
        if (pageNum > 1) pageNum--
        ToastUtil.show(error)
        binding?.smartRefresh?.finishRefresh()
        binding?.smartRefresh?.finishLoadMore()
    }
}
