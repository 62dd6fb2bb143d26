/*
 * Shows all reports of one entry that the list screen passes in as a serialized TipOffBean, with
 * no presenter and no loading. initData reads the entry, shows its update time and hands its
 * reports to the adapter. initListener then hooks image taps to PhoneViewActivity. Refresh and
 * load-more are turned off because nothing here reloads the content.
 */
package com.garriren.merchant.ui.workbench.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.TipoffmoreactivityBinding
import com.garriren.merchant.ui.workbench.adapter.TipOffMoreAdapter
import com.garriren.merchant.ui.workbench.entity.TipOffBean
import com.garriren.merchant.utils.StringUtil

class TipOffMoreActivity : BaseV2Activity<TipoffmoreactivityBinding, BasePresenter<*, *>?>() {

    private var tipOffBean: TipOffBean? = null
    private var tipOffMoreAdapter: TipOffMoreAdapter? = null

    override fun intiLayoutId(): Int = R.layout.tipoffmoreactivity

    override fun initView() {
        binding?.titleBar?.findViewById<TextView>(R.id.titleBar_title)?.text = "全部举报信息"
        binding?.mySmartRefreshLayout?.setEnableRefresh(false)
        binding?.mySmartRefreshLayout?.setEnableLoadMore(false)
    }

    override fun initData() {
        // If the extra is missing, tipOffBean is null, the time line shows the text null and the
        // adapter receives a null list.
        tipOffBean = intent.getSerializableExtra("TipOffBean") as TipOffBean?
        binding?.tvTime?.text = StringUtil.buildingMoreStr("更新时间：${tipOffBean?.time}")


        tipOffMoreAdapter = TipOffMoreAdapter(tipOffBean?.reports)
        binding?.myRecyclerView?.adapter = tipOffMoreAdapter
    }

    override fun initListener() {
        tipOffMoreAdapter?.setOnBackItemImg { position: Int, p: Int ->
            val bundle = Bundle()
            bundle.putString("writeStatus", "show")
            // position selects a report and p an image inside it. A null bean, report list or
            // image list leaves the cover extra null.
            bundle.putString("inputCover", tipOffBean?.reports?.get(position)?.images?.get(p))
            toNextPage(PhoneViewActivity::class.java, bundle)
        }

        binding?.titleBar?.findViewById<ImageView?>(R.id.left_break)?.setOnClickListener { finish() }
    }

    override fun initPresenter(): BasePresenter<*, *>? = null

    override fun isNeedLogin() {}

}
