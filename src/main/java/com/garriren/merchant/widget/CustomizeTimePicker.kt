/*
 * Shows an hour wheel from 00 to 23 and a minute wheel from 00 to 59, and keeps the chosen values
 * in curHour and curMinute. Each wheel's selection listener writes the selected index straight
 * into those fields. This works because each item's index equals the number it shows.
 * setFullTimeStr pushes a parsed time into the fields and the wheels, and fullTimeStr reads the
 * fields back out as zero-padded text.
 */
package com.garriren.merchant.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.garriren.merchant.R

class CustomizeTimePicker @JvmOverloads constructor(
    private val mContext: Context,
    att: AttributeSet? = null
) : LinearLayout(mContext, att) {
    /**
     * The layout is inflated without a parent, so layout attributes on its root are dropped. It is
     * attached by addView at the end of initView.
     */
    private val mView: View =
        LayoutInflater.from(mContext).inflate(R.layout.view_customize_timer_picker, null, false)
    private var curHour: Int = 0
    private var curMinute: Int = 0

    val hour: Int
        get() = curHour

    val minute: Int
        get() = curMinute

    private val timeStr: String
        get() {
            val stringBuilder = StringBuilder()
            // Values under 10 get a leading zero so that each part is always two digits.
            stringBuilder.append(if (curHour > 9) curHour.toString() else "0" + curHour.toString())
                .append(":")
                .append(if (curMinute > 9) curMinute.toString() else "0" + curMinute.toString())
            return stringBuilder.toString()
        }

    /**
     * Seconds are always zero, so hour 7 and minute 5 give "07:05:00".
     */
    val fullTimeStr: String
        get() = "$timeStr:00"

    init {
        initView(att)
    }

    private fun initView(att: AttributeSet?) {
        val sv_hour = mView.findViewById<ScrollWheelView>(R.id.wheelHour)
        setWheelStyle(sv_hour)
        val sv_minute = mView.findViewById<ScrollWheelView>(R.id.wheelMinute)
        setWheelStyle(sv_minute)

        val hour_items = ArrayList<String>()
        for (i in 0..23) {
            hour_items.add(if (i > 9) i.toString() else "0$i")
        }

        val minute_items = ArrayList<String>()
        for (i in 0..59) {
            minute_items.add(if (i > 9) i.toString() else "0$i")
        }

        // Cyclic wheels loop, so scrolling past 23 or 59 wraps back to 00.
        mView.findViewById<ScrollWheelView>(R.id.wheelHour).setCyclic(true)
        mView.findViewById<ScrollWheelView>(R.id.wheelMinute).setCyclic(true)

        mView.findViewById<ScrollWheelView>(R.id.wheelHour)
            .adapter = ArrayWheelAdapter(hour_items)
        mView.findViewById<ScrollWheelView>(R.id.wheelMinute)
            .adapter = ArrayWheelAdapter(minute_items)

        setListener()
        addView(mView)
    }

    /**
     * 设置滚轮样式
     * @param wheelView
     */
    private fun setWheelStyle(wheelView: WheelView) {
        wheelView.setTextSize(18f)
        //分割线颜色
        wheelView.setDividerColor(Color.parseColor("#EEEEEE"))
        //滚轮高亮文字颜色
        wheelView.setTextColorCenter(Color.parseColor("#F54F76"))
        //滚轮非高亮文字颜色
        wheelView.setTextColorOut(Color.parseColor("#999999"))
        //行间距 float
        wheelView.setLineSpacingMultiplier(3f)
        //可见Item的Count
        wheelView.setItemsVisibleCount(3)
    }

    private fun setListener() {
        mView.findViewById<ScrollWheelView>(R.id.wheelHour)
            .setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    curHour = index
                }
            })

        mView.findViewById<ScrollWheelView>(R.id.wheelMinute)
            .setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    curMinute = index
                }
            })
    }

    fun setFullTimeStr(time: String) {
        try {
            // Accepts "HH:mm" or "HH:mm:ss", and any seconds part is ignored. If there is only one
            // part, split[1] throws after curHour is already set, so the hour changes and the
            // minute stays. A non-numeric hour leaves both fields unchanged, and the error is only
            // printed.
            val split = time.split(":")
            if (split.isNotEmpty()) {
                curHour = Integer.parseInt(split[0])
                curMinute = Integer.parseInt(split[1])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The wheels are set from the fields even when parsing failed, so they show whatever
        // values the fields still hold.
        mView.findViewById<ScrollWheelView>(R.id.wheelHour).currentItem =
            curHour
        mView.findViewById<ScrollWheelView>(R.id.wheelMinute).currentItem =
            curMinute
    }

}
