/*
 * Shows a two-level permission list for one role, lets the user tick entries and saves the ticked
 * ids through the presenter. loadData groups flat Bean records under their root records into Auth
 * groups in the shared auths list. The outer adapter renders each group with its own nested grid
 * adapter. Both click handlers flip check flags on those same Bean objects, and submit later reads
 * them back. initView must run before loadData, or the adapter is null and the refresh in loadData
 * is skipped; a successful save finishes the host activity.
 */
package com.garriren.merchant.ui.staff.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Fragment
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.bean.AuthList.Auth
import com.garriren.merchant.bean.AuthList.Bean
import com.garriren.merchant.databinding.FragmentActhortyListBinding
import com.garriren.merchant.ui.staff.presenter.AuthorityPresenter
import com.garriren.merchant.ui.staff.view.AuthorityView
import com.garriren.merchant.utils.ItemDecorationUtil
import com.garriren.merchant.utils.ToastUtil

class ActhortiyFragment : BaseV2Fragment<FragmentActhortyListBinding, AuthorityPresenter>(),
    AuthorityView {
    /**
     * Built in initView; loadData and the nested click handler refresh the list through it.
     */
    private var baseQuickAdapter: BaseQuickAdapter<*, *>? = null
    private var roleId: String? = null
    /**
     * Backing list handed to the outer adapter, so an index into it equals an outer adapter
     * position in the click handlers; loadData appends to it without clearing.
     */
    private var auths = ArrayList<Auth>()
    /**
     * Passed to authSave through toString, so an unset value is sent as "null".
     */
    private var type: Int? = null
    override fun initPresenter(): AuthorityPresenter {
        return AuthorityPresenter()
    }

    override fun initData() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * Records with pid 0 become groups keyed by their id; every other record is added to the group
     * whose key equals its pid, and one with no matching root is dropped. Roots that got no
     * children are gathered as children of one headerless Auth placed first. Example: roots 1 and
     * 2 plus child 5 with pid 1 give [headerless Auth holding root 2, Auth(root 1 with child 5)].
     * Grouped order follows HashMap iteration, not input order, and the split relies on getcData
     * staying null until addCData is called.
     */
    fun loadData(data: List<Bean>, roleId: String, type: Int) {
        this.roleId = roleId
        this.type = type
        val map = HashMap<String, Auth>()
        val parents = data.filter { it.pid == 0 }
        parents.forEach { parent ->
            map[parent.id.toString()] = Auth(parent)
        }
        data.filter { it.pid != 0 }.forEach {
            map[it.pid.toString()]?.addCData(it)
        }

        val noCData = Auth()
        map.filter { it.value.getcData() == null }.forEach {
            noCData.addCData(it.value.getpBean())
        }
        val haveCData = map.filter { it.value.getcData() != null }.values
        auths.addAll(haveCData)
        if (noCData.getcData() != null) auths.add(0, noCData)
        baseQuickAdapter?.notifyDataSetChanged()
        // Header and footer stay hidden until there is data to show.
        binding.head.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    override fun initView(inflate: View) {
        baseQuickAdapter = object : BaseQuickAdapter<Auth?, BaseViewHolder>(
            R.layout.item_acth, auths
        ) {

            // A group without a parent Bean is the headerless group: its title row is hidden and
            // its children use two columns. A group with a parent shows the parent's name and
            // check icon above a three-column grid.
            override fun convert(helper: BaseViewHolder, item: Auth?) {
                item?.let {
                    if (item.getpBean() == null) {
                        //控制 item 未设置父级
                        helper.setGone(R.id.tv_p, false)
                    } else {
                        helper.setGone(R.id.tv_p, true)
                        helper.setText(R.id.text, it.getpBean().name)
                        helper.setBackgroundRes(
                            R.id.iv_status,
                            if (item.getpBean().is_check()) R.mipmap.ic_position_select else R.drawable.shape_border_999999_15dp
                        )
                    }
                    // The child grid is shown only when the group has children.
                    helper.setGone(R.id.recyclerView, item.getcData() != null)
                    (helper.getView<View>(R.id.recyclerView) as RecyclerView).apply {
                        layoutManager = GridLayoutManager(
                            requireContext(),
                            if (item.getpBean() == null) 2 else 3
                        )

                        // A fresh child adapter is made on every bind over the group's own child
                        // list, so toggles change the same Bean objects that submit reads.
                        val adapter1 = object : BaseQuickAdapter<Bean?, BaseViewHolder>(
                            R.layout.item_acth_child, item.getcData()
                        ) {
                            override fun convert(
                                helper: BaseViewHolder,
                                item: Bean?
                            ) {
                                item?.let {
                                    helper.setText(R.id.text, it.name)
                                    helper.setBackgroundRes(
                                        R.id.iv_status,
                                        if (it.is_check()) R.mipmap.ic_position_select else R.drawable.shape_border_999999_15dp
                                    )
                                }
                                helper.addOnClickListener(R.id.layout)
                            }
                        }
                        // helper here is the outer row's holder, so adapterPosition selects the
                        // group while position selects the child inside it.
                        adapter1.setOnItemChildClickListener { _, view, position ->
                            if (view.id == R.id.layout) {
                                //选中当前
                                val parent = auths[helper.adapterPosition].getpBean()
                                // With no parent or an unchecked parent, the child is toggled and
                                // the children are scanned from the start. The parent is checked
                                // only if the scan reaches the last index without a gap. Example:
                                // with three children, where the first two are checked, tapping
                                // the third checks indices 0, 1 and 2, stops at size-1 and checks
                                // the parent.
                                if (parent == null || !parent.is_check()) {
                                    auths[helper.adapterPosition].getcData()[position].apply {
                                        set_check(!this.is_check())
                                        for (index in 0 until auths[helper.adapterPosition].getcData().size) {
                                            if (auths[helper.adapterPosition].getcData()[index].is_check()) {
                                                if (index == auths[helper.adapterPosition].getcData().size - 1) {
                                                    auths[helper.adapterPosition].getpBean()?.apply { set_check(true) }
                                                }
                                            } else break
                                        }
                                    }
                                } else {
                                    // With the parent checked, unchecking any child also unchecks
                                    // the parent, while checking a child leaves the parent as it
                                    // is.
                                    if (auths[helper.adapterPosition].getcData()[position].is_check()) {
                                        auths[helper.adapterPosition].getpBean().apply { set_check(false) }
                                        auths[helper.adapterPosition].getcData()[position].apply {
                                            set_check(false)
                                        }
                                    } else {
                                        auths[helper.adapterPosition].getcData()[position].apply {
                                            set_check(true)
                                        }
                                    }
                                }

                                // Rebinds every group, which recreates each child adapter from the
                                // updated flags.
                                baseQuickAdapter?.notifyDataSetChanged()
                            }
                        }
                        adapter = adapter1

                        // Holders are reused, so the spacing decoration is added only the first
                        // time this inner RecyclerView is bound.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(
                                GridSpacingItemDecoration(
                                    if (item.getpBean() != null) 3 else 2,
                                    this@ActhortiyFragment.resources.getDimension(R.dimen.dp_15).toInt(),
                                    false
                                )
                            )

                        }
                    }
                    helper.setIsRecyclable(true)
                    helper.addOnClickListener(R.id.tv_p)
                }
            }


        }
        baseQuickAdapter?.apply {
            // Tapping a group title flips the parent and forces every child to the parent's new
            // state.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_p) {
                    if (auths[position].getpBean().is_check()) {
                        auths[position].getpBean().apply {
                            set_check(false)
                        }
                        auths[position].getcData().forEach { it.set_check(false) }
                    } else {
                        auths[position].getpBean().apply {
                            set_check(true)
                        }
                        auths[position].getcData().forEach { it.set_check(true) }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            binding.recyclerView.apply {
                adapter = baseQuickAdapter
            }
            // Draws thin dividers between groups with no divider after the last.
            binding.recyclerView.addItemDecoration(
                ItemDecorationUtil.getNoFooterDecoration(
                    requireContext(), R.color.color_f3f3f3,
                    0, R.dimen.dp_1, R.dimen.dp_15
                )
            )
        }
        binding.head.text = "功能权限"
    }

    override fun initListener() {
        binding.footer.findViewById<TextView>(R.id.cancel).setOnClickListener {
            requireActivity().finish()
        }
        // Checked parent ids go into the first string and checked child ids into the second, each
        // followed by a comma. Example: parent 1 with children 5 and 6 all checked gives "1," and
        // "5,6,". The headerless group's entries are roots but are collected as child ids, and
        // nothing is sent while roleId is null.
        binding.footer.findViewById<TextView>(R.id.submit).setOnClickListener {

            roleId?.let {
                val sb_r = StringBuilder()
                val sb_m = StringBuilder()
                for (j in auths) {
                    if (j.getpBean()?.is_check() == true) {
                        sb_r.append(j.getpBean().id).append(",")
                    }
                    j.getcData().forEach { children ->
                        if (children.is_check()) {
                            sb_m.append(children.id).append(",")
                        }
                    }

                }

                mPresenter?.authSave(sb_r.toString(), sb_m.toString(), it, type.toString())
            }
        }
    }

    override fun error(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * Success closes the host activity after the toast.
     */
    override fun authSaveSuccess() {
        ToastUtil.show("修改权限成功")
        requireActivity().finish()
    }

    /**
     * An expired login shows a toast and routes to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(activity)
    }

    override fun LayoutResourceId(): Int {
        return R.layout.fragment_acthorty_list
    }
}
