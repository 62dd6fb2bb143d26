/*
 * Shows a pull-to-refresh list of report entries for the id handed in by the launching intent.
 * initData builds the adapter over myDataList and asks the presenter for data. The presenter
 * answers through the success or error callback, and each of them stops the refresh animation. A
 * refresh sends the same request again, and a successful reply replaces the whole list. Image taps
 * open PhoneViewActivity with that image, and tvMore taps pass the whole entry to
 * TipOffMoreActivity.
 */
package com.garriren.merchant.ui.workbench.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.TipoffactivityBinding
import com.garriren.merchant.ui.workbench.adapter.TipOffAdapter
import com.garriren.merchant.ui.workbench.entity.TipOffBean
import com.garriren.merchant.ui.workbench.presenter.TipOffPresenter
import com.garriren.merchant.ui.workbench.view.TipOffView

class TipOffActivity : BaseV2Activity<TipoffactivityBinding, TipOffPresenter>(), TipOffView {

    /**
     * Backing list given to the adapter. It is cleared and refilled in place rather than
     * reassigned, and the adapter is notified after each change.
     */
    private val myDataList = mutableListOf<TipOffBean>()
    private var tipOffAdapter: TipOffAdapter? = null
    var emptyView: View? = null
    var id: String = ""

    override fun intiLayoutId(): Int = R.layout.tipoffactivity

    override fun initView() {
        binding?.titleBar?.findViewById<TextView>(R.id.titleBar_title)?.text = "举报信息"

        // The launching intent must carry an "id" extra; without it the !! throws here.
        id = intent.getStringExtra("id")!!

        // Inflated once here and handed to the adapter whenever a load ends with no entries.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_for_order, null, false)
        (emptyView?.findViewById<View>(R.id.text) as TextView).text = "这里没有举报信息哦～"
    }

    override fun initData() {
        tipOffAdapter = TipOffAdapter(myDataList)
        binding?.myRecyclerView?.adapter = tipOffAdapter

        mPresenter?.getRefundAfterSaleListData1(id)
    }

    override fun initListener() {
        binding?.titleBar?.findViewById<ImageView?>(R.id.left_break)?.setOnClickListener { finish() }

        binding?.mySmartRefreshLayout?.setEnableRefresh(true)
        binding?.mySmartRefreshLayout?.setEnableLoadMore(false)
        binding?.mySmartRefreshLayout?.setOnRefreshListener {
            mPresenter?.getRefundAfterSaleListData1(id)
        }

        // Attached only if initData has already created tipOffAdapter; otherwise these ?. calls do
        // nothing. The image always comes from the first report of the tapped entry, with p
        // indexing into that report's image list.
        tipOffAdapter?.setOnBackItemImg { position: Int, p: Int ->
            val bundle = Bundle()
            bundle.putString("writeStatus", "show")
            bundle.putString("inputCover", myDataList[position].reports[0].images[p])
            toNextPage(PhoneViewActivity::class.java, bundle)
        }

        tipOffAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvMore -> {
                    val bundle = Bundle()
                    bundle.putSerializable("TipOffBean", myDataList[position])
                    toNextPage(TipOffMoreActivity::class.java, bundle)
                }
            }
        }
    }

    override fun OnGetRefundAfterSaleListData1Success(bean: BaseInfo<MutableList<TipOffBean>>?) {
        binding?.mySmartRefreshLayout?.finishRefresh()
        myDataList.clear()
        // A null response or null data throws at the !!.
        myDataList.addAll(bean?.data!!)
        tipOffAdapter?.notifyDataSetChanged()

        if (myDataList.size == 0) tipOffAdapter?.setEmptyView(emptyView)
    }

    /**
     * The list is left untouched, so entries from an earlier success stay on screen and the empty
     * view appears only if nothing was loaded.
     */
    override fun OnGetRefundAfterSaleListData1Error(error: String?) {
        binding?.mySmartRefreshLayout?.finishRefresh()
        if (myDataList.size == 0) tipOffAdapter?.setEmptyView(emptyView)
    }

    override fun isNeedLogin() {}

    override fun initPresenter(): TipOffPresenter = TipOffPresenter()
}
