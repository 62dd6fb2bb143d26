/*
 * Shows a paged list of the store's goods filtered by one status code from the launching intent,
 * and lets the user open an item or put it on or off shelf. The presenter loads each page through
 * getGoodsList and answers with onSuccess or onFailure, which append to goodsList and stop the
 * refresh view's spinners. goodsList is the same list the adapter displays, and pageNum and
 * loadingMore are shared by the load-more listener and onFailure. onResume restarts from page 1
 * each time the screen comes forward, so returning from the detail or edit screens reloads the
 * list.
 */
package com.garriren.merchant.ui.workbench.activity

import android.os.Bundle
import android.widget.TextView

import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.HeaderView
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityGoodsManagerBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.workbench.adapter.GoodsListAdapter
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean
import com.garriren.merchant.ui.workbench.presenter.ResalfPresenter
import com.garriren.merchant.ui.workbench.view.ResalfView
import com.garriren.merchant.utils.ItemDecorationUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

class GoodsManagerActivity : BaseV2Activity<ActivityGoodsManagerBinding, ResalfPresenter>(),
    ResalfView {
    override fun initPresenter(): ResalfPresenter {
        return ResalfPresenter()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_goods_manager
    }


    /**
     * Overwritten in initView; a missing "status" extra yields an empty status, which is sent to
     * the presenter as is and gets the else-branch title.
     */
    private var status = "7"
    private var pageNum = 1
    /**
     * Marks that the request in flight came from load-more, so onFailure knows whether to undo the
     * pageNum increment.
     */
    private var loadingMore = false
    private val pageSize = 10
    /**
     * The adapter receives this same instance at construction, so it is only ever changed in place
     * (clear, addAll, removeAt) and followed by notifyDataSetChanged.
     */
    var goodsList = ArrayList<GoodsListItemBean.GoodsListItem>()
    private var adapter: GoodsListAdapter? = null
    override fun initData() {
    }

    override fun initView() {
        status = intent.getStringExtra("status") ?: ""
        val title: String = when (status) {
            "1" -> "草稿箱"
            "7" -> "已售罄"
            "6" -> "已上架"
            "5" -> "已下架"
            else -> "已售罄"
        }
        binding!!.header.setTitle(title)
        // initListener reaches the adapter through adapter?., so its item and refresh listeners
        // attach only if this has already run.
        adapter = GoodsListAdapter(this, goodsList)
        binding!!.recyclerView.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration1(this))
        binding!!.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Resets paging and empties the list before requesting, so the first page is not appended
        // after rows already shown.
        pageNum = 1
        goodsList.clear()
        adapter?.notifyDataSetChanged()
        mPresenter!!.getGoodsList(pageNum, pageSize, status, BaseApp.getUserInfo().store_id)
    }

    override fun immersionBarIsDarkFont(): Boolean = false

    override fun initListener() {
        binding!!.header.setGoBackListener(object : HeaderView.GoBackClickListener {
            override fun goBack() {
                finish()
            }
        })

        // pageNum is raised before the request; if page 3 fails, onFailure steps it back to 2 so
        // the next load-more asks for 3 again.
        binding!!.refreshView.setOnLoadMoreListener { pageNum++;loadingMore = true;mPresenter!!.getGoodsList(pageNum,pageSize,status,BaseApp.getUserInfo().store_id)  }

        // Tapping the adapter's empty or error view calls autoRefresh, which ends up in the
        // refresh listener below.
        adapter?.setRefreshListener(object : BaseQuickAdapter.RefreshListener {
            override fun refresh() {
                binding!!.refreshView.autoRefresh()
            }
        }) //当无数据或网络错误时点击刷新的回调

        // Same reset as onResume; loadingMore is not cleared here, only by the next onSuccess or
        // onFailure.
        binding!!.refreshView.setOnRefreshListener { pageNum = 1; goodsList.clear(); adapter?.notifyDataSetChanged(); mPresenter?.getGoodsList(pageNum,pageSize,status,BaseApp.getUserInfo().store_id)  }


        //列表条目点击事件监听
        adapter?.setOnItemChildClickListener { adapter, view, i ->
            if (view!!.id == R.id.list_item_data || view.id == R.id.iv_goods_image) {//商品列表
                // Items with status "6" or "7" open the detail page; any other status opens
                // AddGoodsActivity with the id as "productId".
                if (goodsList[i].status == "6" || goodsList[i].status == "7") {
                    RouterHopIntentHelper.toCommodityDetailsPage(
                        this,
                        StringUtil.buildingMoreStr(goodsList[i].id)
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("productId", goodsList[i].id)
                    toNextPage(AddGoodsActivity::class.java, bundle)
                }

            }
            // The action is chosen from the button's current text, not from the item's status
            // field.
            if (view.id == R.id.tv_next) {
                val listItemName = StringUtil.buildingMoreStr(goodsList[i].product_name)

                val tv = view as TextView
                if (tv.text.toString() == "上架") {
                    DialogHelper.noticePopDialogShow(
                        this@GoodsManagerActivity,
                        "确定上架${listItemName}吗？",
                        "是",
                        "否",
                        object : DialogOnBackClick.OnClickDialog2 {
                            override fun goClick1() {}

                            override fun goClick2() {
                                // Passes "6" with true and the row index i, so the matching
                                // success callback can remove that row.
                                mPresenter!!.getUpOrDownGoods(
                                    StringUtil.buildingMoreStr(
                                        goodsList[i].id
                                    ), "6", i, true
                                )
                            }
                        })

                }
                if (tv.text.toString() == "下架") {
                    DialogHelper.noticePopDialogShow(this@GoodsManagerActivity,
                        "确定下架" + listItemName + "吗？",
                        "是",
                        "否",
                        object : DialogOnBackClick.OnClickDialog2 {
                            override fun goClick1() {}

                            override fun goClick2() {
                                // Passes "5" with false; onDownGoodsSuccess receives i back.
                                mPresenter!!.getUpOrDownGoods(
                                    StringUtil.buildingMoreStr(goodsList[i].id), "5", i, false
                                )
                            }
                        })
                }
            }
        }

    }

    /**
     * Ends both spinners because either a refresh or a load-more may have been running; pageNum is
     * only rolled back for load-more past page 1.
     */
    override fun onFailure(message: String) {
        adapter?.showErr();
        if (loadingMore && pageNum > 1) pageNum--
        loadingMore = false
        binding!!.refreshView.finishRefresh()
        binding!!.refreshView.finishLoadMore()
        ToastUtil.show(message)
    }

    override fun onSuccess(goodsListItemBean: GoodsListItemBean) {
        adapter?.showEmptyView()
        loadingMore = false
        // Each page is appended to what is already listed; a refresh or onResume has emptied the
        // list first.
        goodsList.addAll(goodsListItemBean.list)
        adapter!!.notifyDataSetChanged()
        binding!!.refreshView.finishRefresh()
        binding!!.refreshView.finishLoadMore()
    }

    override fun onUpGoodsSuccess(baseInfo: BaseInfo<*>, position: Int) {
        ToastUtil.show("上架成功")
        // Removes the row by the index captured when the button was tapped rather than reloading
        // the page.
        goodsList.removeAt(position)
        adapter!!.notifyDataSetChanged()
    }

    override fun onDownGoodsSuccess(baseInfo: BaseInfo<*>, position: Int) {
        ToastUtil.show("下架成功")
        goodsList.removeAt(position)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Called when the session has expired: shows a notice and routes to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }
}
