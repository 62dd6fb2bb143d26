/*
 * Shows system messages using the project's own BaseQuickAdapter, not the library one. The caller
 * chooses the row layout, and the empty state comes from the emptyLayout override instead of
 * setEmptyView. Each bind fills title, content and formatted creation time, and shows or hides the
 * new-message marker.
 */
package com.garriren.merchant.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseQuickAdapter
import com.garriren.merchant.ui.message.entity.XtxxSysMsgListBean
import com.garriren.merchant.utils.DateUtil

class SystemListAdapter constructor(layoutResId: Int,
                                    data: List<XtxxSysMsgListBean.ListBean>?,
                                    var context: Context?
) : BaseQuickAdapter<XtxxSysMsgListBean.ListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: XtxxSysMsgListBean.ListBean) {
            helper.setText(R.id.system_tx,item.title)
            helper.setText(R.id.system_content,item.content)
            // createTime is turned into a string, passed to DateUtil.datesToStamp, and the result
            // is formatted back as yyyy-MM-dd HH:mm:ss.
            helper.setText(R.id.system_date, DateUtil.format(DateUtil.datesToStamp(""+item.createTime),"yyyy-MM-dd HH:mm:ss"))

            // GONE removes the marker from layout entirely, so read rows take no space for it.
            if (item.is_read==0){
                helper.getView<View>(R.id.newSystem).visibility= View.VISIBLE
            }else{
                helper.getView<View>(R.id.newSystem).visibility= View.GONE
            }

    }

    override fun emptyLayout(): View {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_for_message,null)
    }
}
