/*
 * Shows a store's goods as a paged list, with four tiles giving per-status counts, and lets the
 * user change an item's listing status after a confirmation dialog. Loads start from onResume,
 * pull-to-refresh, load-more and a successful status change. Each one asks the presenter for the
 * counts and a page of goods. Results come back through the CommodityView overrides, which fill
 * the tiles and grow or replace goodsList. The list and pageNum are shared between these paths,
 * and goodsList is the same instance the adapter draws from.
 */
package com.garriren.merchant.ui.workbench.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityGoodsBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.workbench.adapter.GoodsListAdapter
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean
import com.garriren.merchant.ui.workbench.entity.GoodsStatusNumbersBean
import com.garriren.merchant.ui.workbench.presenter.CommodityPresenter
import com.garriren.merchant.ui.workbench.view.CommodityView
import com.garriren.merchant.utils.ItemDecorationUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

/**
 *商品
 */
class CommodityActivity : BaseV2Activity<ActivityGoodsBinding, CommodityPresenter>(), CommodityView {

    override fun immersionBarIsDarkFont(): Boolean = false

    /**
     * Nullable because it is created in initView; listeners reach it with ?. so nothing fails if
     * it is missing.
     */
    private var adapter: GoodsListAdapter? = null


    /**
     * These four counts are written only by onGoodsNumber and are read only to fill the tiles.
     */
    private var draftNum: Int = 0
    private var onSaleProduct: Int = 0
    private var saleOutProduct: Int = 0
    private var offShelfProduct: Int = 0
    /**
     * One-based page index. Refresh, resume and a status change reset it to 1, load-more raises
     * it, and onFailure lowers it again when a load-more fails.
     */
    private var pageNum = 1
    private val pageSize: Int = 10
    /**
     * The adapter holds this same instance, so every change must be followed by
     * notifyDataSetChanged. Reassigning the field would leave the adapter showing a stale list.
     */
    var goodsList: ArrayList<GoodsListItemBean.GoodsListItem> = ArrayList<GoodsListItemBean.GoodsListItem>()

    override fun intiLayoutId(): Int =
        R.layout.activity_goods

    override fun initView() {
        // The adapter is built over goodsList before it is attached, so later changes to the list
        // show up in the RecyclerView.
        adapter = GoodsListAdapter(this, goodsList)
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration1(this))
        binding.recyclerView.adapter = adapter
    }

    /**
     * Empty because the first load happens in onResume, which runs every time the screen becomes
     * visible.
     */
    override fun initData() {

    }

    override fun initPresenter(): CommodityPresenter {
        return CommodityPresenter()
    }

    override fun initListener() {
        binding?.run {
            goback.setOnClickListener{
                finish()
            }
            // The adapter's refresh request starts the pull-to-refresh animation, which in turn
            // fires the onRefresh listener set up below.
            adapter?.setRefreshListener(object :BaseQuickAdapter.RefreshListener{
                override fun refresh() {
                    refreshView.autoRefresh()
                }
            })
            // position indexes goodsList directly, which is valid because the adapter draws from
            // this same list.
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                //跳转详情 编辑页
                if (view.id == R.id.list_item_data || view.id == com.garriren.merchant.R.id.iv_goods_image) {
                    // A status of "6" or "7" opens the details page. Any other status opens
                    // AddGoodsActivity with the item's productId.
                    if (goodsList[position].status == "6" || goodsList[position].status == "7")
                        RouterHopIntentHelper.toCommodityDetailsPage(
                            this@CommodityActivity, StringUtil.buildingMoreStr(goodsList[position].id)
                        )
                    else {
                        val bundle = Bundle()
                        bundle.putString("productId", goodsList[position].id)
                        toNextPage(AddGoodsActivity::class.java,bundle)
                    }

                }
                //上下架
                if (view.id == com.garriren.merchant.R.id.tv_next) {
                    val itemTitle =
                        StringUtil.buildingMoreStr(goodsList[position].product_name) //商品名称
                    // Assumes tv_status shares a parent view with the button. Both views are
                    // passed to the presenter along with the request.
                    val statusText = (view.parent as View).findViewById<View>(R.id.tv_status) as TextView
                    val tvNext = view as TextView
                    // The action is chosen from the button's current label, so the adapter must
                    // set exactly "上架" or "下架". Any other text makes the tap do nothing.
                    if (tvNext.text.toString() == "上架") {
                        DialogHelper.noticePopDialogShow(
                            this@CommodityActivity,
                            "确定上架${itemTitle}吗？",
                            "是",
                            "否",
                            object : DialogOnBackClick.OnClickDialog2 {
                                // Confirming sends status "6" with true. The matching branch below
                                // sends "5" with false.
                                override fun goClick2() {
                                    //上架
                                    mPresenter!!.getUpOrDownGoods(
                                        StringUtil.buildingMoreStr(goodsList[position].id),
                                        "6",
                                        view,
                                        statusText,
                                        true
                                    )
                                }

                                // Left empty, so choosing the other dialog option makes no
                                // request.
                                override fun goClick1() {

                                }

                            })
                    }
                    // This is a separate if rather than an else-if, but the two labels differ, so
                    // at most one dialog opens per tap.
                    if (tvNext.text.toString() == "下架") {
                        DialogHelper.noticePopDialogShow(
                            this@CommodityActivity,
                            "确定下架${itemTitle}吗？",
                            "是",
                            "否",
                            object : DialogOnBackClick.OnClickDialog2 {
                                override fun goClick2() {
                                    //下架
                                    mPresenter!!.getUpOrDownGoods(
                                        StringUtil.buildingMoreStr(goodsList[position].id),
                                        "5",
                                        view,
                                        statusText, false

                                    )
                                }

                                override fun goClick1() {

                                }

                            })
                    }
                }
            }
            //在售
            ll1.setOnClickListener {
                // Each tile opens the goods manager with a status code. The four tiles pass 6, 5,
                // 7 and 1.
                RouterHopIntentHelper.toGoodsManager(this@CommodityActivity, StringUtil.buildingMoreStr(6))
            }
            //下架
            ll2.setOnClickListener {
                RouterHopIntentHelper.toGoodsManager(this@CommodityActivity, StringUtil.buildingMoreStr(5))
            }
            //售罄
            ll3.setOnClickListener {
                RouterHopIntentHelper.toGoodsManager(this@CommodityActivity, StringUtil.buildingMoreStr(7))

            }
            //草稿箱
            ll4.setOnClickListener {
                RouterHopIntentHelper.toGoodsManager(this@CommodityActivity, StringUtil.buildingMoreStr(1))

            }
            refreshView.apply {
                setOnRefreshListener(object : OnRefreshListener {
                    // The counts are requested first. The list is then cleared and redrawn empty
                    // right away, before page 1 is requested.
                    override fun onRefresh(refreshLayout: RefreshLayout) {

                        mPresenter?.getGoodsNumber(BaseApp.getUserInfo().store_id)
                        pageNum = 1
                        goodsList.clear()
                        adapter?.notifyDataSetChanged()
                        mPresenter!!.getGoodsList(
                            pageNum,
                            pageSize,
                            "0",
                            BaseApp.getUserInfo()?.store_id ?: "0"
                        )
                    }

                })
                setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The page number goes up before the request. If the load fails, onFailure
                        // puts it back: a failed page 3 returns pageNum to 2, so the next
                        // load-more asks for 3 again.
                        pageNum++
                        mPresenter!!.getGoodsList(
                            pageNum,
                            pageSize,
                            "0",
                            BaseApp.getUserInfo()?.store_id ?: ""
                        )
                    }
                })
            }

            llAddGoods.setOnClickListener {
                toNextPage(AddGoodsActivity::class.java)
            }


        }


    }


    /**
     * The toast is shown and the login page is opened; this activity is not finished here.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this@CommodityActivity)
    }

    /**
     * Each count is kept in its field and written as text into its tile.
     */
    override fun onGoodsNumber(numbersBean: GoodsStatusNumbersBean) {
        onSaleProduct = numbersBean.onShelfNum  //在售
        offShelfProduct = numbersBean.underShelfNum //下架
        saleOutProduct = numbersBean.sellOutNum //已售罄
        draftNum = numbersBean.draftNum //草稿箱


        binding?.ll1Number?.text = StringUtil.buildingMoreStr(onSaleProduct)
        binding?.ll2Number?.text = StringUtil.buildingMoreStr(offShelfProduct)
        binding?.ll3Number?.text = StringUtil.buildingMoreStr(saleOutProduct)
        binding?.ll4Number?.text = StringUtil.buildingMoreStr(draftNum)
    }

    /**
     * Page 1 replaces the list and later pages are appended. Resume and status changes do not
     * clear the list themselves, so this clear keeps page 1 from being added twice. Both finish
     * calls run, so whichever gesture is in progress stops.
     */
    override fun onCommoditySuccess(bean: GoodsListItemBean) {
        if (pageNum == 1)
            goodsList.clear()
        adapter?.showEmptyView()

        goodsList.addAll(bean.list)
        adapter?.notifyDataSetChanged()

        binding?.refreshView?.finishLoadMore()
        binding?.refreshView?.finishRefresh()
    }

    override fun onUpGoodsSuccess(baseInfo: BaseInfo<*>, btn: TextView, status: TextView) {
        // After a status change the counts and the first page are reloaded; the page replaces the
        // whole list when the result arrives.
        mPresenter?.getGoodsNumber(BaseApp.getUserInfo()?.store_id ?: "0")
        pageNum = 1
        mPresenter?.getGoodsList(
            pageNum,
            pageSize,
            "0",
            BaseApp.getUserInfo()?.store_id ?: "0"
        )
        // Shown right away, while the reload requests are still running.
        ToastUtil.show("上架成功")
    }

    /**
     * Makes the same reload of counts and page 1 as onUpGoodsSuccess; only the toast differs.
     */
    override fun onDownGoodsSuccess(baseInfo: BaseInfo<*>, btn: TextView, status: TextView) {
        mPresenter?.getGoodsNumber(BaseApp.getUserInfo()?.store_id ?: "0")
        pageNum = 1
        mPresenter?.getGoodsList(
            pageNum,
            pageSize,
            "0",
            BaseApp.getUserInfo()?.store_id ?: "0"
        )
        ToastUtil.show("下架成功")
    }

    /**
     * Both finish calls run here too, so a failed refresh or load-more does not leave its spinner
     * running.
     */
    override fun onFailure(message: String) {
        adapter?.showErr()
        ToastUtil.show(message)
        // Loading is SmartRefreshLayout's load-more state, so only a failed next-page fetch rolls
        // back the page. The pageNum > 1 check keeps the index from dropping below 1.
        if (binding?.refreshView?.state == RefreshState.Loading && pageNum > 1)
            pageNum--
        binding?.refreshView?.finishLoadMore()
        binding?.refreshView?.finishRefresh()
    }

    /**
     * Reloads on every resume, so returning from the detail, edit or manager pages shows current
     * counts and items. The list is not cleared here; it is replaced when page 1 arrives in
     * onCommoditySuccess.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getGoodsNumber(BaseApp.getUserInfo()?.store_id ?: "0")
        pageNum = 1
        mPresenter?.getGoodsList(
            pageNum,
            pageSize,
            "0",
            BaseApp.getUserInfo()?.store_id ?: "0"
        )
    }

}
