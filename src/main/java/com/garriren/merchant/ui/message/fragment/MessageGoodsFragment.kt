/*
 * Shows a paged list of the store's goods filtered by one status code, and when an on-sale item is
 * tapped, hands its id, name, cover image and price back to the hosting activity as a result and
 * finishes it. The status comes in through the constructor, is stored in the arguments and is read
 * back in onCreate. initView creates the list and adapter, and initData asks the presenter for
 * page `page` of 10. The success and error callbacks fill that list and stop both refresh
 * indicators. Pull-to-refresh resets `page` to 1, load-more raises it, and an error rolls it back.
 */
package com.garriren.merchant.ui.message.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.FragmentMessageGoodsBinding
import com.garriren.merchant.ui.message.adapter.MessageGoodsListAdapter
import com.garriren.merchant.ui.message.presenter.AllGoodsPresenter
import com.garriren.merchant.ui.message.view.AllGoodsView
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean
import com.garriren.merchant.utils.ItemDecorationUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

class MessageGoodsFragment(private var selectPosition: Int = 0) :
    BaseV2Fragment<FragmentMessageGoodsBinding, AllGoodsPresenter>(), AllGoodsView {

    init {
        // Kept in the arguments, so a fragment that the system rebuilds reads its status again.
        arguments = Bundle().apply { putInt("selectPosition", selectPosition) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the system rebuilds the fragment, the constructor default of 0 would apply, so the
        // saved status must be read back from the arguments here.
        selectPosition = requireArguments().getInt("selectPosition")
    }

    private var listAdapter: MessageGoodsListAdapter? = null
    /**
     * The list starts empty in initView and is passed to the adapter both at construction and on
     * every first-page load.
     */
    private var productList: MutableList<GoodsListItemBean.GoodsListItem>? = null
    /**
     * Page numbers start at 1. The value changes before each request, so the callbacks can tell a
     * first page from a later one.
     */
    private var page = 1
    override fun initPresenter(): AllGoodsPresenter {
        return AllGoodsPresenter()
    }

    override fun initView(inflate: View) {
        productList = ArrayList()
        binding!!.recyclerView.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration(activity))
        listAdapter = MessageGoodsListAdapter(activity!!, productList)
        binding!!.recyclerView.adapter = listAdapter
    }

    override fun initData() {
        // The page size is 10 and the status is sent as a string, so selectPosition 2 is sent as
        // "2".
        mPresenter!!.getAllGoodList(page, 10, selectPosition.toString() + "", BaseApp.getUserInfo().store_id)
    }

    override fun initListener() {
        binding!!.smartRefresh.setOnRefreshListener {
            page = 1
            initData()
        }

        binding!!.smartRefresh.setOnLoadMoreListener {
            // If the request fails, OnGoodsListError undoes this increment, so the next load-more
            // asks for the same page again.
            page++
            initData()
        }

        listAdapter!!.setOnItemClickListener { _, _, position ->
            // Only products currently on sale (status "6") can be returned to the caller
            if (productList!![position].status == "6") {
                // The result reuses the activity's launching intent, so any extras it was started
                // with also go back to the caller.
                val intent = activity!!.intent
                intent.putExtra("productId", StringUtil.buildingMoreStr(productList!![position].id))
                intent.putExtra("productName", productList!![position].product_name)
                intent.putExtra("productImg", productList!![position].coverImg)
                intent.putExtra("productPrice", productList!![position].sale_price_str)
                activity!!.setResult(Activity.RESULT_OK, intent)
                activity!!.finish()
            } else ToastUtil.show("请选择出售中的商品")
        }
    }

    override fun OnGoodsListSuccess(list: List<GoodsListItemBean.GoodsListItem>) {
        // A first page replaces the list contents. Later pages are appended and the adapter is
        // told to redraw.
        if (page == 1) {
            productList!!.clear()
            productList!!.addAll(list)
            listAdapter!!.setNewData(productList)
        } else {
            productList!!.addAll(list)
            listAdapter!!.notifyDataSetChanged()
        }
        // Both indicators are stopped every time, whichever gesture started the request.
        binding!!.smartRefresh.finishLoadMore()
        binding!!.smartRefresh.finishRefresh()
    }

    override fun OnGoodsListError(error: String) {
        // For example, if page 3 fails, `page` goes back to 2 and the next load-more asks for 3
        // again. A failed first page leaves `page` at 1.
        if (page > 1) page--
        binding!!.smartRefresh.finishLoadMore()
        binding!!.smartRefresh.finishRefresh()
    }

    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(activity)
    }

    override fun LayoutResourceId(): Int {
        return R.layout.fragment_message_goods
    }
}
