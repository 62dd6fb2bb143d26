/*
 * Shows a permission tree: each top-level QXBean row holds a three-column grid of its childList,
 * and both levels flip the beans' check flags in place. A child tap updates that child, the
 * parent's status and both icons; a parent tap sets every child to the parent's new state. The
 * child "1702" can only be chosen while "1701" in the same group is checked.
 */
package com.garriren.merchant.ui.staff.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.staff.entity.QXBean

/**
 *
 * 方法描述：权限
 *
 */
class QXWebAdapter(data: List<QXBean>) :
    BaseQuickAdapter<QXBean, BaseViewHolder>(R.layout.adapter_select_web_qx_item1, data) {

    override fun convert(helper: BaseViewHolder, item: QXBean) {

        helper.setText(R.id.tv_name, item.name)

        val ivChoose = helper.getView<ImageView>(R.id.iv_select)// 一级列表选中
        setFirstSelectStatus(ivChoose, item.check, item.getCheckStatus())

        var adapter: BaseQuickAdapter<QXBean, BaseViewHolder>? = null

        val rvChild = helper.getView<RecyclerView>(R.id.rv_web_qx_child)
        rvChild.layoutManager = GridLayoutManager(mContext, 3)

        // Rebuilt on each bind and backed by item.childList itself, so child taps change the same
        // beans the parent reads.
        adapter = object :
            BaseQuickAdapter<QXBean, BaseViewHolder>(
                R.layout.adapter_select_web_qx_item2,
                item.childList
            ) {
            override fun convert(helperChild: BaseViewHolder, itemChild: QXBean) {
                helperChild.setText(R.id.tv_name, itemChild.name)
                val llSelect =  helperChild.getView<View>(R.id.ll_select)

                // Comparing with false matters: with no "1701" child the lookup returns null and
                // "1702" stays enabled. A disabled row ignores taps and shows the greyed icon
                // whatever its own flag.
                if (itemChild.id == "1702" && getItemChildCheckById("1701", item.childList) == false) {
                    llSelect.isEnabled = false
                    helperChild.setBackgroundRes(
                        R.id.iv_select,
                         R.mipmap.ic_position_select3
                    )
                } else {
                    llSelect.isEnabled = true
                    helperChild.setBackgroundRes(
                        R.id.iv_select,
                        if (itemChild.check) R.mipmap.ic_position_select else R.mipmap.ic_position_select1
                    )
                }

                helperChild.getView<LinearLayout>(R.id.ll_select).setOnClickListener {
                    itemChild.check = !itemChild.check

                    // Unchecking "1701" clears "1702" too, so "1702" is never left checked while
                    // disabled.
                    if (itemChild.id == "1701") {
                        // 1701 被取消选择时，同时取消 1702
                        if (!itemChild.check) {// 未选中时
                            getItemChildCheckById("1702", item.childList, false)
                        }
                    }

                    // 更新状态
                    item.updateCheckStatus()
                    // The parent is checked only when the status is 1; a half-selected group stays
                    // unchecked, so a later parent tap selects all children.
                    item.check = item.getCheckStatus() == 1

                    setFirstSelectStatus(ivChoose, item.check, item.getCheckStatus())

                    // All children are rebound so "1702" reflects a change to "1701".
                    rvChild.adapter?.notifyDataSetChanged() // 更新子item
                }
            }
        }
        rvChild.adapter = adapter

        helper.getView<LinearLayout>(R.id.ll_select).setOnClickListener {

            // An unchecked group becomes fully checked; a checked one is fully cleared, including
            // a disabled "1702".
            if (!item.check) {
                // 一级列表不选中状态-》 点击后变成选中状态
                item.check = true
                for (bean in item.childList) {
                    bean.check = true
                }

                item.updateCheckStatus()

                helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_position_select)
                adapter?.notifyDataSetChanged()
            } else if (item.check) {// 一级列表选中状态 -》 取消选中
                item.check = false
                for (bean in item.childList) {
                    bean.check = false// 清空二级列表选中状态
                }
                item.updateCheckStatus()

                helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_position_select1)
                adapter?.notifyDataSetChanged() // update二级列表 无论是否可操作状态，都取消选中状态
            }

        }


    }

    /**
     * Status 1 shows the full icon, 2 the half icon, and any other value the empty one.
     */
    private fun setFirstSelectStatus(imageView: ImageView, isChecked: Boolean, checkStats: Int) {
        // 全选状态（1：全选、2：半选、3：不选）
        when (checkStats) {
            1 -> imageView.setBackgroundResource(R.mipmap.ic_position_select)
            2 -> imageView.setBackgroundResource(R.mipmap.ic_position_select2)
            else ->
                imageView.setBackgroundResource(R.mipmap.ic_position_select1)
        }
    }

    // 状态信息
    private fun getItemChildCheckById(
        id: String?,
        data: MutableList<QXBean>,
        updateCheck: Boolean? = null
    ): Boolean? {

        // Returns the first matching child's flag, after setting it to updateCheck when given, or
        // null when no id matches.
        for (bean in data) {
            if (bean.id == id) {
                if (updateCheck != null) {
                    bean.check = updateCheck
                }
                return bean.check
            }
        }
        return null
    }

}
