/*
 * Bottom popup that pages through the store's goods, lets the user tick some and returns the
 * ticked ones to the listener on confirm. initPopupContent builds the adapter, wires the listeners
 * and loads the first page. Refresh resets nextPageNum to 1, while load-more reuses its current
 * value. Each response either replaces or appends the adapter data, depending on the page number
 * it reports, then advances nextPageNum and marks the last page. Selection is kept only in each
 * bean's isChoseStatus flag inside the adapter data.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.network.NetObserver
import com.garriren.merchant.ui.message.adapter.ChooseGoodsAdapter
import com.garriren.merchant.ui.message.entity.ChatShopGoodsBean
import com.garriren.merchant.utils.ToastUtil
import io.reactivex.observers.DisposableObserver

class ChooseGoodsDialog(context: Context, private var onChooseGoodsListener: OnChooseGoodsListener) : BottomPopupView(context) {

    private var mAdapter : ChooseGoodsAdapter? = null
    /**
     * Page sent with the next request. It starts at 1 and moves forward only after a successful
     * response that is not the last page.
     */
    private var nextPageNum:Int = 1
    private var mContext:Context = context
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_goods
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Local copy of the field with the same value, used for the adapter and the layout
        // manager.
        val mContext = mContext
        mAdapter = ChooseGoodsAdapter(mContext, mutableListOf<ChatShopGoodsBean>())
        findViewById<RecyclerView>(R.id.recyclerGoods).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerGoods).adapter = mAdapter
        setListener()
        //加载商品列表
        loadDataList()
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            //确定选择商品
            mAdapter?.data?.run {
                // Only beans whose isChoseStatus is true are passed on; if none are ticked, the
                // listener gets an empty list.
                onChooseGoodsListener.onSure(this.filter { it.isChoseStatus })
            }
            dismiss()
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // Clears the no-more-data mark that the last page set, so load-more works again after
            // a refresh.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(false)
            nextPageNum = 1
            //加载首页信息Data
            loadDataList()
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            //加载下一页Data
            loadDataList()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.data?.run {
                val bean = this?.get(position)
                bean?.run {
                    //处理选择逻辑
                    if(!isChoseStatus){
                        //如果是选择，判断是否超过3个了
                        if((mAdapter?.data?.filter { it.isChoseStatus } ?: emptyList()).size > 3){
                            // Counts the items already ticked and refuses when there are more than
                            // 3. With 4 ticked, the size is 4 > 3, so a fifth is blocked. With 3
                            // ticked, a fourth is allowed. Unticking is never blocked.
                            ToastUtil.show("最多可以选择4个商品哦~")
                            return@setOnItemClickListener
                        }
                    }
                    //变更选择状态
                    isChoseStatus = !isChoseStatus
                    // Redraws the whole list so the toggled item shows its new state.
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    private fun loadDataList() {
        val mapParams =  mutableMapOf<String, String>()
        // The store id comes from the logged-in user info; the page size is fixed at 10.
        mapParams["storeId"] = BaseApp.getUserInfo().store_id
        mapParams["pageNum"] = nextPageNum.toString()
        mapParams["pageSize"] = "10"
        goodsList(mapParams, object : NetObserver<BaseList<ChatShopGoodsBean>?>() {
            override fun onSuccess(result: BaseList<ChatShopGoodsBean>?) {
                // Stops the refresh and load-more spinners before the data is handled, as the
                // failure path also does.
                loadDataFinish()
                result?.run {
                    // pageNum is the page the server says it returned: page 1 replaces the list
                    // and any later page appends to it.
                    if (pageNum == 1) {
                        mAdapter?.setNewData(result?.list)
                    } else {
                        mAdapter?.addData(result?.list)
                    }
                    // Example with pages = 3: page 1 moves nextPageNum to 2 and page 2 moves it to
                    // 3. Page 3 leaves it at 3 and sets no more data.
                    if (pageNum != result.pages) {
                        nextPageNum++
                    }
                    if (pageNum == result.pages) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                            .setNoMoreData(true)
                    }
                }
            }
            // nextPageNum is left unchanged, so the next load-more asks for the same page again.
            override fun onFail(code: Int, msg: String) {
                ToastUtil.show(msg)
                loadDataFinish()
            }
        })
    }


    /**
     * Stops both indicators whichever one started the load, since one method serves both paths.
     */
    private fun loadDataFinish() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

    /**
     * @desc 获取商品列表接口
     */
    private fun goodsList(
        hashMap: Map<String, String>,
        observer: DisposableObserver<BaseInfo<BaseList<ChatShopGoodsBean>?>>
    ) {
        // The parameter map goes through parsJson into getProductInfo, and toDataRequest
        // subscribes the observer to the resulting observable.
        val observable = BaseModel().myApi.getProductInfo(BaseModel().parsJson(hashMap))
        BaseModel().toDataRequest(observable, observer)
    }

    interface OnChooseGoodsListener {
        //点击确定按钮的逻辑
        fun onSure(data:List<ChatShopGoodsBean>)
    }

}
