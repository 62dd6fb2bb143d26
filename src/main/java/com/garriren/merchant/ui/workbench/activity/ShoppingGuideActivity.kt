/*
 * Lists the merchant's shopping-guide entries page by page in a pull-to-refresh RecyclerView and
 * routes clicks to the guide editor, access statistics, tip-off and a more-actions popup. The list
 * loads through the presenter's gjznList, and the OnSuccessGjznList and OnError callbacks settle
 * the refresh layout. The field positionIndex is set when a row child is clicked and is read later
 * by the popup's onViewClick, the confirm dialogs and the delete and shelve success callbacks.
 * shelvesShoppingGuideStatus carries which shelve direction was requested until its response
 * arrives. Editor launches that pass 10 are paired with onActivityResult, which reloads page 1
 * when the editor returns result 10.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState

import com.lxj.xpopup.XPopup
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.databinding.ShoppingguideactivityBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.dialog.GuidePopupView
import com.garriren.merchant.ui.staff.activity.AccessStatisticsActivity
import com.garriren.merchant.ui.workbench.adapter.ShoppingGuideAdapter
import com.garriren.merchant.ui.workbench.entity.GjznListBean
import com.garriren.merchant.ui.workbench.presenter.ShoppingGuidePresenter
import com.garriren.merchant.ui.workbench.view.ShoppingGuideView
import com.garriren.merchant.utils.SPUtil
import com.garriren.merchant.utils.ToastUtil

class ShoppingGuideActivity : BaseV2Activity<ShoppingguideactivityBinding, ShoppingGuidePresenter>(), GuidePopupView.onClickView, ShoppingGuideView {
    private var shoppingGuideAdapter: ShoppingGuideAdapter? = null
    /**
     * Rows shown by the adapter; every click handler and presenter callback in this class indexes
     * into this list by adapter position or positionIndex.
     */
    private val dataBeanList: MutableList<GjznListBean.ListBean> = ArrayList()
    /**
     * One-based page requested from the presenter; refresh resets it to 1, load-more increments it
     * and OnError rolls a failed load-more back.
     */
    private var pageNum = 1
    override fun initView() {
        binding.header.setTitle("逛街指南")
        // The callback passed as the third argument opens the editor in "new" mode with 10 as the
        // extra argument, the same as the header's more button.
        shoppingGuideAdapter = ShoppingGuideAdapter(
            dataBeanList,
            this, { v ->
                val bundle = Bundle()
                bundle.putString("writeStatus", "new")
                toNextPage(ShoppingGuideReleasedActivity::class.java, bundle, 10)
            })
        // Later calls use ?. on the adapter, so listeners are attached only if this assignment ran
        // first.
        binding.myRecyclerView?.adapter = shoppingGuideAdapter
    }

    override fun onResume() {
        super.onResume()
        // The stored "guideBean" value decides the header label. An empty string gives "新增" and
        // anything else gives "编辑". The label is set only when the launching intent passed
        // showGuideAddBtn=true.
        val guideBean = SPUtil.get(this, "guideBean", "").toString()
        if (intent.getBooleanExtra("showGuideAddBtn", false)) {
            if (TextUtils.isEmpty(guideBean)) {
                binding.header.setMore("新增")
            } else {
                binding.header.setMore("编辑")
            }
        }
    }

    override fun initData() {
        mPresenter.gjznList(pageNum)
    }

    override fun initListener() {
        binding.header.setGoBackListener { finish() }
        // Whatever the label says, this button always opens the editor in "new" mode.
        binding.header.setMoreListener {
            val bundle = Bundle()
            bundle.putString("writeStatus", "new")
            toNextPage(ShoppingGuideReleasedActivity::class.java, bundle, 10)
        }
        // The adapter can ask for a reload. autoRefresh triggers the refresh listener below, which
        // resets to page 1.
        shoppingGuideAdapter?.setRefreshListener { binding.mySmartRefreshLayout.autoRefresh() }
        binding.mySmartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            mPresenter.gjznList(pageNum)
        }
        binding.mySmartRefreshLayout.setOnLoadMoreListener {
            // On failure OnError undoes this increment, so the same page is requested again on the
            // next load-more.
            pageNum++
            mPresenter.gjznList(pageNum)
        }
        shoppingGuideAdapter?.setOnItemClickListener { adapter, view, position ->
            if (dataBeanList[position].status == 4) {
                if (position < dataBeanList.size && dataBeanList[position].id != null) {
                    val bundle = Bundle()
                    bundle.putString("writeStatus", "show")
                    bundle.putString("id", dataBeanList[position].id)
                    toNextPage(ShoppingGuideReleasedActivity::class.java, bundle)
                }
            } else {
                if (position < dataBeanList.size && dataBeanList[position].id != null) {
                    val bundle = Bundle()
                    bundle.putString("writeStatus", "write")
                    bundle.putString("status", dataBeanList[position].status.toString())
                    bundle.putString("id", dataBeanList[position].id)
                    toNextPage(ShoppingGuideReleasedActivity::class.java, bundle, 10)
                }
            }
        }
        shoppingGuideAdapter?.setOnItemChildClickListener { adapter, view, position ->
            positionIndex = position
            when (view?.id) {
                R.id.imMoer -> {
                    if (positionIndex < dataBeanList.size && dataBeanList[positionIndex].id != null) {
                        // This activity is the popup's onClickView listener, so the popup's
                        // buttons arrive in onViewClick.
                        XPopup.Builder(this).moveUpToKeyboard(false)
                            .asCustom(GuidePopupView(this, dataBeanList[position], this))
                            .show()
                    }
                }
                // The exposure and browse cells both open the same statistics screen with only the
                // guide id.
                R.id.clExposure -> {
                    val bundle = Bundle()
                    bundle.putString("id", dataBeanList[positionIndex].id)
                    toNextPage(AccessStatisticsActivity::class.java, bundle)
                }
                R.id.clBrowse -> {
                    val bundle = Bundle()
                    bundle.putString("id", dataBeanList[positionIndex].id)
                    toNextPage(AccessStatisticsActivity::class.java, bundle)
                }
                R.id.clTipOff -> {
                    if (positionIndex < dataBeanList.size && dataBeanList[positionIndex].id != null) {
                        val bundle = Bundle()
                        bundle.putString("id", dataBeanList[positionIndex].id)
                        toNextPage(TipOffActivity::class.java, bundle)
                    }
                }
            }
        }
        shoppingGuideAdapter?.setOnBackTagStyle(object :
            ShoppingGuideAdapter.OnBackTagStyle {
            override fun onBackTagStyle(position: Int, type: Int) {
                // The tag callback is stricter than the row click. It also sends rows with canEdit
                // false to read-only mode.
                if (dataBeanList[position].status == 4 || !dataBeanList[position].canEdit) {
                    if (position < dataBeanList.size && dataBeanList[position].id != null) {
                        val bundle = Bundle()
                        bundle.putString("writeStatus", "show")
                        bundle.putString("id", dataBeanList[position].id)
                        toNextPage(ShoppingGuideReleasedActivity::class.java, bundle)
                    }
                } else { // 可以编辑
                    if (position < dataBeanList.size && dataBeanList[position].id != null) {
                        val bundle = Bundle()
                        bundle.putString("writeStatus", "write")
                        bundle.putString("status", dataBeanList[position].status.toString())
                        bundle.putString("id", dataBeanList[position].id)
                        toNextPage(ShoppingGuideReleasedActivity::class.java, bundle, 10)
                    }
                }
            }
        })
    }

    override fun intiLayoutId(): Int {
        return R.layout.shoppingguideactivity
    }

    override fun initPresenter(): ShoppingGuidePresenter {
        return ShoppingGuidePresenter()
    }

    override fun isNeedLogin() {}
    /**
     * Index of the row whose child was last clicked. It must still point at the same item when a
     * delete or shelve response comes back, because the success callbacks change the list at this
     * index.
     */
    private var positionIndex = 0

    /**
     * Handles the buttons of the GuidePopupView opened for the row at positionIndex; every list
     * access here goes through positionIndex.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tvUndercarriage -> { //下架
                DialogHelper.noticePop4DialogShow(this, "确定下架此条逛街指南吗？",
                    "确定", "取消", object : DialogOnBackClick.OnClickDialog2 {
                        override fun goClick2() {
                            if (positionIndex < dataBeanList.size && dataBeanList[positionIndex].id != null) {
                                // Set to true before the request so
                                // ongjznShelvesShoppingGuideSuccess knows this was the "0"
                                // request; the "1" request below sets it to false.
                                shelvesShoppingGuideStatus = true
                                loadingShow("下架中...")
                                mPresenter.gjznShelvesShoppingGuide(
                                    dataBeanList[positionIndex].id,
                                    "0"
                                )
                            }
                        }

                        override fun goClick1() {}
                    })
            }
            R.id.tvShelves -> {
                DialogHelper.noticePop4DialogShow(this, "确定上架此条逛街指南吗？",
                    "确定", "取消", object : DialogOnBackClick.OnClickDialog2 {
                        override fun goClick2() {
                            if (positionIndex < dataBeanList.size && dataBeanList[positionIndex].id != null) {
                                shelvesShoppingGuideStatus = false
                                loadingShow("上架中...")
                                mPresenter.gjznShelvesShoppingGuide(
                                    dataBeanList[positionIndex].id,
                                    "1"
                                )
                            }
                        }

                        override fun goClick1() {}
                    })
            }
            R.id.tvDelete -> {   //删除
                DialogHelper.noticePop4DialogShow(this, "确定删除此条逛街指南吗？",
                    "确定", "取消", object : DialogOnBackClick.OnClickDialog2 {
                        override fun goClick2() {
                            if (positionIndex < dataBeanList.size && dataBeanList[positionIndex].id != null) {
                                loadingShow("删除中...")
                                // Only the id is sent. The row is removed locally in
                                // ongjznDeleteSuccess instead of reloading the list.
                                mPresenter.gjznDelete(dataBeanList[positionIndex].id)
                            }
                        }

                        override fun goClick1() {}
                    })
            }
            R.id.tvCompile -> {   //编辑
                if (positionIndex < dataBeanList.size && dataBeanList[positionIndex].id != null) {
                    val bundle = Bundle()
                    bundle.putString("writeStatus", "write")
                    bundle.putString("status", dataBeanList[positionIndex].status.toString())
                    bundle.putString("id", dataBeanList[positionIndex].id)
                    toNextPage(ShoppingGuideReleasedActivity::class.java, bundle, 10)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A reload happens only when both the request code and the result code are 10. It restarts
        // from page 1, and OnSuccessGjznList then clears the list.
        if (requestCode == 10 && resultCode == 10) {
            pageNum = 1
            mPresenter.gjznList(pageNum)
        }
    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }

    override fun OnError(err: String) {
        // The page counter is rolled back only when a load-more, and not a refresh, failed past
        // page 1. For example, a failed request for page 3 sets pageNum back to 2.
        if (binding.mySmartRefreshLayout.state == RefreshState.Loading && pageNum > 1) pageNum--
        shoppingGuideAdapter?.showErr()
        ToastUtil.show(err)
        binding.mySmartRefreshLayout.finishLoadMore()
        binding.mySmartRefreshLayout.finishRefresh()
    }

    override fun OnSuccessGjznList(info: BaseInfo<GjznListBean>) {
        // showEmptyView is called before checking isSuccess. If isSuccess is false, nothing else
        // changes and the refresh or load-more indicator is not finished here.
        shoppingGuideAdapter?.showEmptyView()
        if (info.isSuccess) {
            // Page 1 replaces the list and later pages append to it. For example, if page 2
            // returns 7 items, fewer than 10, load-more is closed with no more data; 10 or more
            // leaves it open.
            if (pageNum == 1) {
                dataBeanList.clear()
                binding.mySmartRefreshLayout.finishRefresh()
            } else {
                if (info.data.list.size < 10) {
                    binding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.mySmartRefreshLayout.finishLoadMore()
                }
            }
            dataBeanList.addAll(info.data.list)
            shoppingGuideAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 返回逛街指南删除
     */
    override fun OngjznDeleteError(err: String?) {
        loadingHide()
        ToastUtil.show(err)
    }

    override fun ongjznDeleteSuccess(info: BaseInfo<Any?>?) {
        loadingHide()
        ToastUtil.show("删除指南成功！")
        // Removes the row at positionIndex, so the list must not have been reloaded or reordered
        // since the delete was confirmed.
        dataBeanList.removeAt(positionIndex)
        shoppingGuideAdapter?.notifyDataSetChanged()
    }

    /**
     * true means the last shelve request sent "0" and false means it sent "1". It is read only by
     * the two shelve callbacks.
     */
    private var shelvesShoppingGuideStatus = false
    override fun OnggjznShelvesShoppingGuideError(err: String?) {
        loadingHide()
        if (shelvesShoppingGuideStatus) {
            ToastUtil.show(err)
        } else {
            ToastUtil.show(err)
        }
    }

    /**
     * The list is updated locally instead of reloaded, after the same bounds and id check used
     * before sending.
     */
    override fun ongjznShelvesShoppingGuideSuccess(info: BaseInfo<Any?>?) {
        loadingHide()
        if (positionIndex < dataBeanList.size && dataBeanList[positionIndex].id != null) {
            if (shelvesShoppingGuideStatus) {
                dataBeanList[positionIndex].status = 3
                ToastUtil.show("该逛街指南下架成功！")
            } else {
                // After a "1" request succeeds, every row already at status 4 drops to 3, the
                // chosen row becomes 4 and it is swapped into index 0. For example, [A(4), B(3),
                // C(3)] with positionIndex 2 becomes [C(4), B(3), A(3)].
                dataBeanList.forEachIndexed { index, listBean ->   //之前上架的变为已下架
                    if (dataBeanList[index].status == 4) {
                        dataBeanList[index].status = 3
                    }
                }
                dataBeanList[positionIndex].status = 4//点了的变为已上架，并且放在最上面
                // This swaps rows rather than shifting them, so the previous first row moves to
                // the chosen row's old slot and the order of all other rows is unchanged.
                val bean1 = dataBeanList[0]
                val bean2 = dataBeanList[positionIndex]
                dataBeanList[positionIndex] = bean1
                dataBeanList[0] = bean2

                ToastUtil.show("该逛街指南上架成功！")
            }
            shoppingGuideAdapter?.notifyDataSetChanged()
        }
    }
}
