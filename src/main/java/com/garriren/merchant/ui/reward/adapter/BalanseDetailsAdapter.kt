/*
 * Fills one item_valance_details row per StaffMoneyDetailBean: it shows the source text, the
 * creation time, and a signed amount whose sign and colour both come from isMoneyIncome.
 * BaseQuickAdapter calls convert for each visible row.
 */
package com.garriren.merchant.ui.reward.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.reward.bean.StaffMoneyDetailBean
import com.garriren.merchant.utils.StringUtil

class BalanseDetailsAdapter(data:ArrayList<StaffMoneyDetailBean>):BaseQuickAdapter<StaffMoneyDetailBean, BaseViewHolder>(R.layout.item_valance_details,data){
    override fun convert(helper: BaseViewHolder?, item: StaffMoneyDetailBean?) {
        // A null item skips all binding, so a recycled row keeps whatever text it showed before.
        helper!!.itemView.run {
            item?.let {
                findViewById<TextView>(R.id.name).text = item.sourceStr
                findViewById<TextView>(R.id.time).text = item.createTime
                // The sign comes from isMoneyIncome alone and is put in front of
                // StringUtil.roundFloor(money, 2). For example, an income entry gets "+" plus that
                // rounded text, and any other entry gets "-".
                findViewById<TextView>(R.id.num).text =
                    (if (item.isMoneyIncome()) "+" else "-") + StringUtil.roundFloor(
                        item.money.toString(), 2
                    )
                // The colour uses the same isMoneyIncome check as the sign, so income amounts get
                // f54f76 and all others get 333.
                findViewById<TextView>(R.id.num).setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isMoneyIncome()) R.color.text_color_f54f76 else R.color.text_color_333
                    )
                )
            }
        }
    }
}
