/*
 * Shows a bottom popup that lists goods from the current user's store, lets the user pick some,
 * and hands the picks back through onBackGoodsListClick. initPopupContent finds the views and sets
 * their listeners, then loads the first page. postGoodsList asks for pages of ten through
 * goodsList, using the shared name and pageNum fields. A search resets pageNum to 1 and replaces
 * the list, while load-more raises pageNum and appends to it. Each bean keeps its own selection in
 * isChoseStatus, and the confirm button gathers the selected beans before it dismisses the popup.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.adapter.GuideGoodsAdapter
import com.garriren.merchant.ui.workbench.entity.GuideGoodsBean
import com.garriren.merchant.utils.ToastUtil

import io.reactivex.observers.DisposableObserver

import java.util.ArrayList
import java.util.HashMap

/**
 * num lowers the selection cap, so at most 4 - num goods can be selected at the same time.
 */
class GuideGoodsDialog(
    context: Context,
    var num: Int,
    var onBackClick: onBackGoodsListClick

) : BottomPopupView(context) {

    private var tvSearch: TextView? = null
    private var tvCenter: TextView? = null
    private var myRecyclerView: RecyclerView? = null
    private var etInputContext: EditText? = null
    private var mySmartRefreshLayout: SmartRefreshLayout? = null

    private val goodsBeanList: MutableList<GuideGoodsBean.ListBean> = ArrayList()
    /**
     * This list is reused on every confirm: it is cleared and refilled, and then the same instance
     * is passed to the callback.
     */
    private val choseGoodsBeanList: MutableList<GuideGoodsBean.ListBean> = ArrayList()
    private var guideGoodsAdapter: GuideGoodsAdapter? = null

    var name = ""
    var pageNum = 1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guidegoods
    }

    override fun initPopupContent() {
        super.initPopupContent()

        tvSearch = findViewById<TextView>(R.id.tvSearch)
        tvCenter = findViewById<TextView>(R.id.tvCenter)
        etInputContext = findViewById<EditText>(R.id.etInputContext)
        mySmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout)


        tvCenter?.isSelected = true
        myRecyclerView = findViewById<RecyclerView>(R.id.myDialogGuideRecyclerView)
        guideGoodsAdapter = GuideGoodsAdapter(context, goodsBeanList)
        myRecyclerView?.adapter = guideGoodsAdapter

        // The tapped item is toggled first, then the selected items are counted again across every
        // loaded page, and the toggle is undone if the count is above 4 - num. For example, num =
        // 1 allows 3, so a fourth selection shows a toast and clears that item.
        guideGoodsAdapter!!.setOnItemClickListener { adapter, view, i ->

            goodsBeanList[i].isChoseStatus = !goodsBeanList[i].isChoseStatus

            // This local count shadows the constructor property, which is why the limit reads
            // this.num.
            var num = 0
            goodsBeanList.forEach {
                if (it.isChoseStatus) {
                    num++
                }
            }
            if (num > 4 - this.num) {
                ToastUtil.show("您的选择已超出可选关联最大数")
                goodsBeanList[i].isChoseStatus = false
                guideGoodsAdapter!!.notifyDataSetChanged()
            } else {
                guideGoodsAdapter!!.notifyDataSetChanged()
            }
        }

        tvSearch?.setOnClickListener {
            pageNum = 1
            // A new search starts again at page 1, so onNext clears the old results before it adds
            // the new ones.
            name = etInputContext?.text.toString()
            postGoodsList()
        }

        // Pull-to-refresh is off, so pages arrive only through the first load, a search or a
        // load-more.
        mySmartRefreshLayout?.setEnableRefresh(false)
        mySmartRefreshLayout?.setOnLoadMoreListener {
            pageNum++
            postGoodsList()
        }
        postGoodsList()

        tvCenter?.setOnClickListener {
            choseGoodsBeanList.clear()
            for (goodsBean in goodsBeanList) {
                if (goodsBean.isChoseStatus) {
                    choseGoodsBeanList.add(goodsBean)
                }
            }
            onBackClick.goodList(choseGoodsBeanList)
            dismiss()
        }


    }

    /**
     * The request reads the current name and pageNum fields, so callers must set them first.
     * BaseApp.getUserInfo() must return non-null, or the !! throws.
     */
    private fun postGoodsList() {
        val map = HashMap<String, String>()
        map["name"] = name
        val userInfo = BaseApp.getUserInfo()
        map["storeId"] = userInfo!!.store_id
        map["pageNum"] = "$pageNum"
        map["pageSize"] = "10"

        goodsList(
            map,
            object : DisposableObserver<BaseInfo<GuideGoodsBean>>() {
                override fun onNext(baseInfo: BaseInfo<GuideGoodsBean>) {
                    if (baseInfo.isSuccess) {
                        // Page 1 replaces the list and later pages append to it. A later page with
                        // fewer than 10 items, the pageSize that was sent, marks the end of the
                        // data.
                        if (pageNum == 1) {
                            goodsBeanList.clear()
                            mySmartRefreshLayout?.finishRefresh()
                        } else {
                            val info = baseInfo.data
                            if (info!!.getList().size < 10) {
                                mySmartRefreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                mySmartRefreshLayout?.finishLoadMore()
                            }
                        }
                        goodsBeanList.addAll(baseInfo.data!!.list)
                        guideGoodsAdapter?.notifyDataSetChanged()
                    } else {
                        mySmartRefreshLayout?.finishLoadMore()
                    }

                    // Shows the empty layout when no goods are loaded after a reply, whether or
                    // not the reply succeeded.
                    if (goodsBeanList.size == 0) {
                        var emptyView =
                            LayoutInflater.from(context).inflate(R.layout.empty_view_for_goods, null)
                        guideGoodsAdapter?.setEmptyView(emptyView)
                    }
                }

                override fun onError(e: Throwable) {
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again. pageNum never goes below 1.
                    if (pageNum > 1) {
                        pageNum--
                    }
                    mySmartRefreshLayout?.finishRefresh()
                    mySmartRefreshLayout?.finishLoadMore()

                    if (goodsBeanList.size == 0) {
                        var emptyView =
                            LayoutInflater.from(context).inflate(R.layout.empty_view_for_goods, null)
                        guideGoodsAdapter?.setEmptyView(emptyView)
                    }
                }

                override fun onComplete() {}
            })
    }

    interface onBackGoodsListClick {
        fun goodList(choseGoodsBeanList: MutableList<GuideGoodsBean.ListBean>)
    }

    private fun goodsList(
        hashMap: Map<String, String>,
        observer: DisposableObserver<BaseInfo<GuideGoodsBean>>
    ) {
        // Turns the parameter map into a request body with parsJson and hands the resulting
        // observable to toDataRequest, which reports back to observer.
        val observable = BaseModel().myApi.gjznGoodsList(BaseModel().parsJson(hashMap))
        BaseModel().toDataRequest(observable, observer)
    }
}
