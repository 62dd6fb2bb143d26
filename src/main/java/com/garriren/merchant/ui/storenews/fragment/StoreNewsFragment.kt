/*
 * Shows a paged list of store dynamics for one type and lets the merchant delete, link, unlink or
 * clear entries. A pull-to-refresh or load-more on refreshView asks the presenter for page
 * pageNum. Results come back through onDynamicListList, which builds the adapter on first use and
 * fills the shared data list that the adapter renders. Row actions call the presenter, and its
 * onDelete and onRelate callbacks flag the matching DynamicBean and redraw its row. onRelate also
 * posts a DynamicEvent carrying this fragment's type, and a fragment of any other type that
 * receives it reloads from page 1.
 */
package com.garriren.merchant.ui.storenews.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.MyBaseViewHolder
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.bean.DynamicBean
import com.garriren.merchant.databinding.FragmentStoreDynamicBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.event.DynamicEvent
import com.garriren.merchant.ui.storenews.activity.DynamicDetailsActivity
import com.garriren.merchant.ui.storenews.presenter.DynamicListPresenter
import com.garriren.merchant.ui.storenews.view.DynamicListView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StoreNewsFragment(var type: Int = 0) : BaseV2Fragment<FragmentStoreDynamicBinding, DynamicListPresenter>(), DynamicListView {

    init {
        // Kept in the arguments, so a fragment that the system rebuilds reads its type again.
        arguments = Bundle().apply { putInt("type", type) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the constructor value with the one stored in the arguments, so the type used
        // for list requests and events comes from the arguments.
        type = requireArguments().getInt("type")
    }

    /**
     * The backing list the adapter renders directly. Every insert, clear or flag change must be
     * followed by a notify call on the adapter for the rows to redraw.
     */
    private var data: ArrayList<DynamicBean> = ArrayList()
    private var adapter: BaseQuickAdapter<DynamicBean, MyBaseViewHolder>? = null
    /**
     * Page counter for getList, starting at 1. Refresh resets it, load-more raises it, and OnError
     * lowers it again on a failed load-more.
     */
    private var pageNum = 1

    /**
     * Events posted by a fragment with the same type are ignored. An event from another type, for
     * example a relate done in the type 0 list received by a type 1 list, reloads this list from
     * page 1.
     */
    @Subscribe
    fun dynamicEvent(event: DynamicEvent?) {
        if (event != null && event.type != type) {
            pageNum = 1
            mPresenter?.getList(pageNum.toString(), type)
        }
    }

    /**
     * Called only from onDynamicListList while adapter is still null, so the RecyclerView gets no
     * adapter until the first page arrives.
     */
    private fun initAdapter() {
        if (null != binding) {
            binding!!.recyclerView.apply {
                // The adapter is handed the same data instance, so it shows whatever
                // onDynamicListList and the callbacks write into that list.
                this@StoreNewsFragment.adapter = object : BaseQuickAdapter<DynamicBean, MyBaseViewHolder>(R.layout.item_dynamic, data) {
                    @SuppressLint("SetTextI18n")
                    override fun convert(helper: MyBaseViewHolder, item: DynamicBean) {

                        helper.apply {
                            GlideUtil.loadAvatar(item.authorImg, helper.getView(R.id.head))
                            setText(R.id.rivIcon1, item.author)
                            // Only "invalid" and "normal" change visibility here. A row with any
                            // other dataState keeps the view state of whatever item that holder
                            // last showed.
                            when (item.dataState) {
                                "invalid" -> {
                                    // 失效了
                                    setGone(R.id.cl_clear, true)
                                    // The invalid branch passes the opposite flags to cl_clear,
                                    // cl_content and look_num from the normal branch, so an
                                    // expired row shows only the clear panel.
                                    setGone(R.id.cl_content, false)
                                    setGone(R.id.look_num, false)
                                    // isClear is set by onRelate after a successful clear, so the
                                    // same row then reads "已清除" instead of "立即清除".
                                    if (item.isClear) {
                                        setText(R.id.clear, "已清除")
                                    } else {
                                        setText(R.id.clear, "立即清除")
                                    }
                                    addOnClickListener(R.id.clear)
                                }

                                "normal" -> {
                                    setGone(R.id.cl_clear, false)
                                    setGone(R.id.cl_content, true)
                                    setGone(R.id.look_num, true)
                                    // The browse count is passed through StringUtil.formatBigNum
                                    // as a string, and the label suffix is appended after it.
                                    setText(R.id.look_num, StringUtil.formatBigNum(item.browseNum.toString()) + "浏览")
                                    GlideUtil.GlidRoundImg(item.cover, helper.getView<ImageView>(R.id.picture), 8F)
                                    // The video flag follows the item's own type string, where "2"
                                    // is compared. It is unrelated to this fragment's numeric
                                    // type.
                                    setGone(R.id.video, item.type == "2")
                                    setText(R.id.title, item.title)
                                    setText(R.id.content, item.description)
                                    setText(R.id.tv_time, item.createTime)
                                    setText(R.id.sceneName, item.sceneName)
                                    // pubType is always 1 or 2 at this point, because
                                    // onDynamicListList rewrites any other value to 2.
                                    when (item.pubType) {
                                        1 -> {
                                            // Both states of a type 1 row use the same grey style
                                            // and differ only in the label. The click handler
                                            // checks isDelete again, so "已删除" does nothing when
                                            // tapped.
                                            if (item.isDelete) {
                                                setGone(R.id.type, true)
                                                setGone(R.id.relation, true)
                                                setText(R.id.relation, "已删除")
                                                setBackgroundRes(R.id.relation, R.drawable.shape_stroke_cccccc_25dp)
                                                setTextColor(R.id.relation, ContextCompat.getColor(requireContext(), R.color.color_999999))
                                            } else {
                                                setGone(R.id.type, true)
                                                setGone(R.id.relation, true)
                                                setText(R.id.relation, "删除动态")
                                                setBackgroundRes(R.id.relation, R.drawable.shape_stroke_cccccc_25dp)
                                                setTextColor(R.id.relation, ContextCompat.getColor(requireContext(), R.color.color_999999))
                                            }
                                        }

                                        2 -> {
                                            // isRelate starts as type == 0 from onDynamicListList
                                            // and is flipped by onRelate. Linked rows get the grey
                                            // "取消关联" button, while unlinked rows get the coloured
                                            // "关联动态" button.
                                            if (item.isRelate) {
                                                setGone(R.id.type, false)
                                                setGone(R.id.relation, true)
                                                setText(R.id.relation, "取消关联")
                                                setBackgroundRes(R.id.relation, R.drawable.shape_stroke_cccccc_25dp)
                                                setTextColor(R.id.relation, ContextCompat.getColor(requireContext(), R.color.color_999999))
                                            } else {
                                                setGone(R.id.type, false)
                                                setGone(R.id.relation, true)
                                                setText(R.id.relation, "关联动态")
                                                setBackgroundRes(R.id.relation, R.drawable.shape_btn_f54f76_ff5858_25dp)
                                                setTextColor(R.id.relation, ContextCompat.getColor(requireContext(), R.color.white))
                                            }
                                        }
                                    }
                                }
                            }
                            // The relation click is registered on every bind, whatever dataState
                            // is. The clear click is added only in the invalid branch.
                            addOnClickListener(R.id.relation)
                        }
                    }
                }
                this.adapter = this@StoreNewsFragment.adapter
                (itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
                this@StoreNewsFragment.adapter?.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_for_dynamic, null, false))
                // position indexes data directly, which holds because this adapter has no header
                // rows.
                this@StoreNewsFragment.adapter?.setOnItemClickListener { _, _, position ->
                    val dynamicBean = data[position]
                    var bundle = Bundle()
                    bundle.putString("dynamicId", dynamicBean.id.toString())
                    toNextPage(DynamicDetailsActivity::class.java, bundle)
                }

                this@StoreNewsFragment.adapter?.setOnItemChildClickListener { _, view, position ->
                    val dynamicBean = data[position]
                    when (view.id) {
                        R.id.clear -> {
                            // Clearing goes through dynamicRelate with isCancel true. onRelate
                            // then sees dataState "invalid" and sets isClear instead of touching
                            // isRelate.
                            if (!dynamicBean.isClear) {
                                mPresenter.dynamicRelate(dynamicBean.id.toString(), true)
                            }
                        }

                        R.id.relation -> {
                            when (dynamicBean.pubType) {
                                1 -> {
                                    if (!dynamicBean.isDelete) {
                                        // Deletion runs only from goClick2 of the confirmation
                                        // dialog. goClick1 is left empty, so that choice just
                                        // closes the dialog.
                                        DialogHelper.noticePop4DialogShow(requireContext(), "确认删除此条动态吗？", "确定", "取消", object : DialogOnBackClick.OnClickDialog2 {
                                            override fun goClick2() {
                                                mPresenter.dynamicDel(dynamicBean.id.toString())
                                            }

                                            override fun goClick1() {
                                            }
                                        })
                                    }
                                }

                                // Unlinking asks for confirmation first, while linking at 177
                                // calls the presenter straight away. Both outcomes land in
                                // onRelate.
                                2 -> {
                                    if (dynamicBean.isRelate) {
                                        DialogHelper.noticePop4DialogShow(requireContext(), "确认取消关联此条动态吗？", "确定", "取消", object : DialogOnBackClick.OnClickDialog2 {
                                            override fun goClick2() {
                                                mPresenter.dynamicRelate(dynamicBean.id.toString(), true)
                                            }

                                            override fun goClick1() {
                                            }
                                        })

                                    } else {
                                        mPresenter.dynamicRelate(dynamicBean.id.toString(), false)
                                    }
                                }
                            }
                        }
                    }
                }
            }


        }
    }

    override fun initView(inflate: View?) {

    }

    override fun initData() {
        // Starts the first load through the refresh listener set in initListener, which resets
        // pageNum to 1 and calls getList.
        binding?.refreshView?.autoRefresh()
    }

    override fun initListener() {
        binding?.refreshView?.setOnRefreshListener {
            pageNum = 1
            mPresenter?.getList(pageNum.toString(), type)
        }
        binding?.refreshView?.setOnLoadMoreListener {
            // The counter is raised before the request. If the request fails, OnError undoes the
            // increase.
            pageNum++
            mPresenter?.getList(pageNum.toString(), type)
        }
    }

    override fun immersionBarEnabled(): Boolean = false


    override fun initPresenter(): DynamicListPresenter = DynamicListPresenter()


    override fun LayoutResourceId(): Int = R.layout.fragment_store_dynamic

    override fun OnError(error: String?) {
        // Undoing the increase means the next load-more asks for the same page again. For example,
        // a failed request for page 3 puts pageNum back to 2, and the retry raises it to 3 again.
        // Page 1 is never lowered.
        if (pageNum > 1) pageNum--
        binding?.refreshView?.finishLoadMore()
        binding?.refreshView?.finishRefresh()
    }

    override fun onDynamicListList(dynamics: List<DynamicBean>) {
        if (adapter == null) {
            initAdapter()
        }
        // A page 1 result replaces the list, while later pages are appended. That is why a reload
        // from refresh or an event drops the old rows.
        if (pageNum == 1) {
            data.clear()
        }
        for (item in dynamics){
            // Every freshly loaded item starts as linked in the type 0 list and as unlinked in any
            // other type, whatever the server sent.
            item.isRelate = type == 0
            // Any pubType other than 1 or 2, such as 0 or 3, is treated as 2, so the row gets link
            // and unlink controls.
            if (item.pubType != 1 && item.pubType != 2){
                item.pubType = 2
            }
        }
        data.addAll(dynamics)
        // A page shorter than 10 items, including an empty one, is taken as the last page. For
        // example, 7 items on page 2 stop further load-more.
        if (dynamics.size < 10) {
            binding?.refreshView?.finishLoadMoreWithNoMoreData()
        }
        adapter?.notifyDataSetChanged()

        binding?.refreshView?.finishLoadMore()
        binding?.refreshView?.finishRefresh()
    }

    override fun onDelete(dynamicId: String?) {
        // Every entry whose id string matches is flagged, not only the first, and each matching
        // row is redrawn as "已删除".
        data.forEachIndexed { index, dynamicBean ->
            if (dynamicBean.id.toString() == dynamicId) {
                dynamicBean.isDelete = true
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(activity)
    }

    override fun onRelate(isCancel: Boolean, dynamicId: String) {
        // The event is posted before the local update and carries this fragment's type.
        // dynamicEvent makes the sending fragment ignore it, while fragments of other types
        // reload.
        EventBus.getDefault().post(DynamicEvent(dynamicId, isCancel, type))
        data.forEachIndexed { index, dynamicBean ->
            if (dynamicBean.id.toString() == dynamicId) {
                // isCancel true covers two actions: clearing an invalid entry, which sets isClear,
                // and unlinking a normal one, which sets isRelate false. Which one applies is
                // chosen by dataState.
                if (isCancel) {
                    if (dynamicBean.dataState == "invalid") {
                        ToastUtil.show("动态清除成功")
                        dynamicBean.isClear = true
                    } else {
                        ToastUtil.show("动态取消关联成功")
                        dynamicBean.isRelate = false
                    }
                } else {
                    ToastUtil.show("动态关联成功")
                    dynamicBean.isRelate = true
                }
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
