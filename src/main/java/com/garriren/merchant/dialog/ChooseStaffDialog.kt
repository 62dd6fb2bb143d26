/*
 * Bottom popup that lists the staff in selectList and hands that list back to the listener on
 * confirm. initPopupContent builds the adapter from selectList, adds a divider and wires the close
 * and confirm buttons. The confirm button passes the selectList field, not the adapter's data. The
 * popup's height is held between half and three quarters of the window height.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.garriren.merchant.R
import com.garriren.merchant.ui.staff.adapter.QXSelectStaffAdapter
import com.garriren.merchant.ui.staff.entity.QXStaffBean
import com.garriren.merchant.utils.ItemDecorationUtil

class ChooseStaffDialog(context: Context,
                        private var selectList:ArrayList<QXStaffBean>,
                        private var listener:DialogOnBackClick.OnClickDialogSelectList<QXStaffBean>
) : BottomPopupView(context) {
    private var mAdapter: QXSelectStaffAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_staff
    }

    /**
     * Copy of the constructor context, used for the list's layout manager.
     */
    private var mContext:Context = context

    override fun initPopupContent() {
        super.initPopupContent()
        mAdapter =  QXSelectStaffAdapter(selectList)
        findViewById<RecyclerView>(R.id.rvStaffList).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rvStaffList)
            .addItemDecoration(ItemDecorationUtil.getBeCommonDecoration11(context))
        findViewById<RecyclerView>(R.id.rvStaffList).adapter = mAdapter
        setListener()
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            //确定商品数据
            listener.goClickListener(selectList)
            dismiss()
        }
    }


    override fun getMinimumHeight(): Int {
        // For a 2000 px window this gives a minimum of 1000 px; getMaxHeight gives a maximum of
        // 1500 px.
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .75f).toInt()
    }
}
