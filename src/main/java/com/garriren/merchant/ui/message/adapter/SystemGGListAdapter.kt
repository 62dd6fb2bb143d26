/*
 * Shows system announcements in item_system_gg_list rows. The empty view is installed only in
 * init, when the first list is null or empty, and its text is replaced with an
 * announcement-specific line. Each bind fills title, summary and start time, toggles the unread
 * dot and registers a click target.
 */
package com.garriren.merchant.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.message.entity.SystemGGBean

class SystemGGListAdapter constructor(data: List<SystemGGBean.ListBean>?,
                                      context: Context?
) : BaseQuickAdapter<SystemGGBean.ListBean, BaseViewHolder>(R.layout.item_system_gg_list,data){

    init {
        if (data == null || data.isEmpty()){
            setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_view_for_message,null,false).apply {
                findViewById<TextView>(R.id.text).text = "还没有系统公告哦～"
            })
        }
    }
    override fun convert(helper: BaseViewHolder, item: SystemGGBean.ListBean) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.briefIntroduction)
            .setText(R.id.tv_time, item.beginTime?:"")
        // A readFlag of 0 shows the dot, and any other value hides it. Both branches are needed so
        // recycled rows don't keep a stale dot.
        if (item.readFlag == 0){
             helper.setVisible(R.id.v_new,true)
        }else{
             helper.setVisible(R.id.v_new,false)
        }
        // Clicks on ll go to the adapter's child-click listener, not the item-click listener.
        helper.addOnClickListener(R.id.ll)
    }
}
