/*
 * Binds reward task rows: an icon chosen by type, a title with an optional progress count, a
 * description, and a status button that is enabled only while the task is incomplete. For type 3
 * tasks that carry pull-new entries, setPullNewTaskText inflates one extra row per entry into
 * llPullNewTask. Rows are recycled, so each branch sets text, style and visibility explicitly
 * instead of relying on layout defaults.
 */
package com.garriren.merchant.ui.reward.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean.RewardTaskBean
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean.RewardTaskPullNewBean
import com.garriren.merchant.utils.StringUtil

class MyRewardTaskAdapter(data: ArrayList<RewardTaskBean>):
    BaseQuickAdapter<RewardTaskBean,BaseViewHolder>(R.layout.item_my_reward,data){
    override fun convert(helper: BaseViewHolder?, item: RewardTaskBean?) {
        helper!!.itemView.run {
            item?.let { it ->
                val imageView=findViewById<ImageView>(R.id.img)
                // Types 1 to 4 each map to their own icon. Any other type falls back to the same
                // icon as type 3.
                imageView.setImageResource(when (it.type) {
                    1 -> R.drawable.ic_task_put_guide
                    2 -> R.drawable.ic_task_put_commodity
                    3 -> R.drawable.ic_task_pull_user
                    4 -> R.drawable.ic_task_coupon
                    else -> R.drawable.ic_task_pull_user
                })
                val title=findViewById<TextView>(R.id.title)
                // The progress suffix appears only when ceilNumber > 0 and receiveCeilStatus == 1.
                // For example, title "A", number 2 and ceilNumber 5 give "A (2/5)". Otherwise the
                // text is "A " with a trailing space.
                title.text="${it.taskTitle} ${if (it.ceilNumber>0&&it.receiveCeilStatus==1) ("(${it.number}/${it.ceilNumber})") else ""}"
                val des=findViewById<TextView>(R.id.des)
                des.text=it.description
                findViewById<TextView>(R.id.tvStatus).text=if(it.taskCompleted())"已完成" else "去完成"
                findViewById<TextView>(R.id.tvStatus).isEnabled=!it.taskCompleted()
                // Both background and text colour are set in each branch, because a recycled row
                // could still carry the other state's style.
                if (it.taskCompleted())findViewById<TextView>(R.id.tvStatus).setBackgroundResource(R.drawable.shape_f3f3f3_15dp)
                else findViewById<TextView>(R.id.tvStatus).setBackgroundResource(R.drawable.shape_btn_bg_radius_15)
                if (it.taskCompleted())findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(context,R.color.text_color_999999))
                else findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(context,R.color.white))
                // Only type 3 tasks with a non-empty pullNewTaskResultVOList show the tier list.
                // All other cases hide it.
                if (it.type==3){
                    if (!it.pullNewTaskResultVOList.isNullOrEmpty()){
                        // Existing child views are cleared first, so a recycled row does not keep
                        // tiers from its previous binding.
                        findViewById<LinearLayout>(R.id.llPullNewTask).removeAllViews()
                        findViewById<LinearLayout>(R.id.llPullNewTask).visibility=View.VISIBLE
                        // This inner it shadows the task item and refers to each
                        // RewardTaskPullNewBean. Each one becomes one inflated row, added in list
                        // order.
                        it.pullNewTaskResultVOList?.forEach {
                            findViewById<LinearLayout>(R.id.llPullNewTask).addView(setPullNewTaskText(context,it))
                        }
                    }else{
                        findViewById<LinearLayout>(R.id.llPullNewTask).visibility=View.GONE
                    }
                }else{
                    findViewById<LinearLayout>(R.id.llPullNewTask).visibility=View.GONE
                }
                // Registers tvStatus as a child click target, so taps on it reach the adapter's
                // item-child click callback rather than the row click.
                helper.addOnClickListener(R.id.tvStatus)
            }
        }
    }

    /**
     * Builds a fresh, standalone tier row for one pull-new entry. It is inflated without a parent
     * because the caller adds it to llPullNewTask.
     */
    private fun setPullNewTaskText(context: Context,data: RewardTaskPullNewBean):View{
        val view=LayoutInflater.from(context).inflate(R.layout.item_my_reward_pull_new,null,false)
        // The label combines inviteUserNumber with rewardMoney passed through
        // StringUtil.roundFloor with 2 as the digit count.
        view.findViewById<TextView>(R.id.tvPullTaskName).text="·累计拉新用户数达到${data.inviteUserNumber}，可获得${StringUtil.roundFloor(data.rewardMoney.toString(), 2)}元"
        if (data.taskCompleted()){
            // This adds the strike flag to the existing paint flags. A fresh view is inflated on
            // every call, so the other branch needs no reset.
            view.findViewById<TextView>(R.id.tvPullTaskName).paint.flags=view.findViewById<TextView>(R.id.tvPullTaskName).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            view.findViewById<TextView>(R.id.tvPullTaskName).setTextColor(ContextCompat.getColor(context,R.color.text_color_ccc))
            view.findViewById<TextView>(R.id.tvPullTaskStatus).text="已完成"
            view.findViewById<TextView>(R.id.tvPullTaskStatus).setTextColor(ContextCompat.getColor(context,R.color.text_color_f54f76))
        }else{
            view.findViewById<TextView>(R.id.tvPullTaskName).setTextColor(ContextCompat.getColor(context,R.color.text_color_999999))
            // An incomplete tier shows its progress instead of a status word. For example, number
            // 3 with inviteUserNumber 10 shows "(3/10)".
            view.findViewById<TextView>(R.id.tvPullTaskStatus).text="(${data.number}/${data.inviteUserNumber})"
            view.findViewById<TextView>(R.id.tvPullTaskStatus).setTextColor(ContextCompat.getColor(context,R.color.text_color_333))
        }
        return view
    }
}
