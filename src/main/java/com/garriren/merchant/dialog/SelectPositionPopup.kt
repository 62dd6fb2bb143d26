/*
 * Shows a bottom sheet that lists positions and returns the whole list to the listener on confirm.
 * Tapping an item flips isSelect directly on the list that was passed in and redraws that row. As
 * a result, the caller's objects keep those changes even when the sheet is closed with the close
 * icon, which dismisses without calling the listener.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garriren.merchant.R

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.garriren.merchant.ui.staff.adapter.SelectPositionAdapter
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.utils.ItemDecorationUtil

/**
 * 身份列表选择
 */
class SelectPositionPopup(
    context: Context,
    private var selectList: ArrayList<SelectModels.ListBean>,
    private var listener: DialogOnBackClick.OnClickDialogSelectList<SelectModels.ListBean>
) : BottomPopupView(context) {
    private var mAdapter: SelectPositionAdapter? = null
    private var mContext: Context = context
    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.title).setText("添加权限职位")
        // The adapter and the click handler share selectList, so a clicked position indexes the
        // same item the adapter shows.
        mAdapter = SelectPositionAdapter(selectList)
        findViewById<RecyclerView>(com.garriren.merchant.R.id.rvStaffList).setLayoutManager(
            LinearLayoutManager(mContext)
        )
        findViewById<RecyclerView>(com.garriren.merchant.R.id.rvStaffList).addItemDecoration(
            ItemDecorationUtil.getBeCommonDecoration11(
                context
            )
        )
        findViewById<RecyclerView>(com.garriren.merchant.R.id.rvStaffList).setAdapter(mAdapter)
        setListener()
    }


    /**
     * For a 2000 px window this gives 1400 px, with any fraction truncated.
     */
    override fun getMaxHeight(): Int {
        //最大高度为窗口高度的70%
        return (XPopupUtils.getWindowHeight(getContext()) * .7f).toInt()
    }

    private fun setListener() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            selectList[position].isSelect = !selectList[position].isSelect
            adapter.notifyItemChanged(position)
        }
        findViewById<ImageView>(com.garriren.merchant.R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(com.garriren.merchant.R.id.tvSure).setOnClickListener {
            // Selected and unselected items are passed alike, so filtering on isSelect is left to
            // the listener.
            listener.goClickListener(selectList)
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return com.garriren.merchant.R.layout.dialog_choose_staff
    }
}
