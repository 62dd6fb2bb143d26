/*
 * Shows browse and exposure statistics for the record whose "id" arrives in the launching intent,
 * as two totals, a two-line chart and per-day figures for the touched point. initData and the
 * search button both ask the presenter for data over startTime..endTime, and
 * OnGjznshoppingGuideDataSuccess then fills the totals, rebuilds the chart list `data`, resets the
 * default range and rebuilds the date picker. The picker is built only after a successful
 * response, so the start and end fields do nothing before that. The start/end click listeners set
 * timeStatus, and the picker callback reads it to decide which end of the range a picked day
 * changes.
 */
package com.garriren.merchant.ui.staff.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityAccessStatisticsBinding
import com.garriren.merchant.ui.workbench.entity.gjznshoppingGuideDataBean
import com.garriren.merchant.ui.workbench.presenter.AccessStatisticsPresenter
import com.garriren.merchant.ui.workbench.view.AccessStatisticsView
import com.garriren.merchant.utils.MyTimeUtils
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AccessStatisticsActivity : BaseV2Activity<ActivityAccessStatisticsBinding, AccessStatisticsPresenter>(), AccessStatisticsView {

    /**
     * Chart rows, one per day: the chart x value n is index n in this list, and both the touch
     * listener and the x-axis formatter rely on that.
     */
    private var data = ArrayList<ChartData>()
    /**
     * Null until the first successful response, and replaced with a new picker on each later one.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * True while the start field opened the picker and false for the end field; the picker
     * callback reads it to choose the branch.
     */
    private var timeStatus = false
    /**
     * Lower bound of the picker range, set from the response's createTime; the upper bound is the
     * current day.
     */
    private val startDate: Calendar = Calendar.getInstance()
    /**
     * Sent as query bounds in yyyy-MM-dd form; empty on the first request, then reset from each
     * response or changed by the picker.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Parsed Date twins of startTime/endTime, used only for the order checks in the picker
     * callback.
     */
    private var startDateTime: Date? = null
    private var endDateTime: Date? = null


    override fun initPresenter(): AccessStatisticsPresenter? {
        return AccessStatisticsPresenter();
    }

    override fun initListener() {
        binding?.titleBar?.findViewById<ImageView>(R.id.left_break)?.setOnClickListener {
            finish()
        }

        // Entry.x is the list index given in initChart, so it maps the touched point back to its
        // ChartData for the three labels.
        binding?.chart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    val dateLook: String = "浏览：" + data[it.x.toInt()].look
                    binding?.lookNum?.text = StringUtil.buildingMoreStr(dateLook)

                    val numPuguang = "曝光：" + data[it.x.toInt()].paoguang
                    binding?.puguang?.text = StringUtil.buildingMoreStr(numPuguang)

                    binding?.time?.text = data[it.x.toInt()].yearTim
                }
            }

            override fun onNothingSelected() {}
        })

        binding?.search?.setOnClickListener {
            loadingShow("查询中...")
            // Queries with the range held right now, which is the last response's range unless the
            // user picked new days; loadingHide runs in both the success and the error callback.
            mPresenter?.gjznshoppingGuideData(intent.getStringExtra("id")!!,startTime,endTime)
        }

        binding?.startTime?.setOnClickListener {
            timeStatus = true
            pvCustomTime?.show()
        }

        binding?.endTime?.setOnClickListener {
            timeStatus = false
            pvCustomTime?.show()
        }
    }

    override fun initView() {
        binding?.apply {
            titleBar.findViewById<TextView>(R.id.titleBar_title).text = "访问统计"
            chart.setDrawGridBackground(false)
            chart.setGridBackgroundColor(ContextCompat.getColor(this@AccessStatisticsActivity,
                R.color.white
            ))
            // 不显示边框
            chart.setDrawBorders(false)
            // 右下角的描述文字
            chart.description.isEnabled = false
            //设置为可触摸
            chart.setTouchEnabled(true)
            //设置是否可以拖动
            chart.isDragEnabled = true
            //设置可以缩放
            chart.setScaleEnabled(true)
            //如果禁用，扩展可以在x轴和y轴分别完成
            chart.setPinchZoom(true)
        }
    }

    override fun initData() {
        // startTime and endTime are still empty here, so the first query has no range given.
        mPresenter?.gjznshoppingGuideData(intent.getStringExtra("id")!!,startTime,endTime)
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_access_statistics
    }

    /**
     * Called when the session has expired; it tells the user and routes to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun OnGjznshoppingGuideDataSuccess(beanBaseInfo: BaseInfo<gjznshoppingGuideDataBean?>) {
        loadingHide()
        // Only a true isSuccess takes this path; false shows the server message instead.
        if (beanBaseInfo.isSuccess!!){
            binding?.tvBrowseNum?.text = beanBaseInfo.data?.browseNum.toString()
            binding?.tvExposureNum?.text = beanBaseInfo.data?.exposureNum.toString()
            // The first and last browses entries give the default range, shown as hints and also
            // stored as startTime/endTime, so a search without picking reuses the returned range.
            binding?.startTime?.hint = beanBaseInfo.data?.browses?.get(0)?.showDate
            startDateTime = MyTimeUtils.backTimeDate(beanBaseInfo.data?.browses?.get(0)?.showDate)
            binding?.endTime?.hint = beanBaseInfo.data?.browses?.get(beanBaseInfo.data!!.browses!!.size - 1)?.showDate
            startTime = beanBaseInfo.data?.browses?.get(0)?.showDate!!
            endTime = beanBaseInfo.data?.browses?.get(beanBaseInfo.data!!.browses!!.size - 1)?.showDate!!
            endDateTime = MyTimeUtils.backTimeDate(beanBaseInfo.data?.browses?.get(beanBaseInfo.data!!.browses!!.size - 1)?.showDate)

            // Each row pairs exposures[i] with browses[i] and stops at the shorter list, so 10
            // browses and 8 exposures give 8 rows; the row's dates come from the exposure entry.
            data.clear()
            beanBaseInfo.data?.browses?.forEachIndexed{ index,bean ->
                if (index < beanBaseInfo.data!!.exposures!!.size) data.add(ChartData(beanBaseInfo.data!!.exposures!![index].showDate!!,
                    MyTimeUtils.backTimeMMDD(beanBaseInfo.data!!.exposures!![index].showDate!!,"MM-dd"),
                    beanBaseInfo.data!!.exposures!![index].newCount!!,beanBaseInfo.data!!.browses!![index].newCount!!))
            }

            //绘制折线图
            initChart()

            // Before any touch, the labels show the first day's figures.
            val dateLook: String = "浏览：" + data[0].look
            binding?.lookNum?.text = StringUtil.buildingMoreStr(dateLook)

            val numPuguang = "曝光：" + data[0].paoguang
            binding?.puguang?.text = StringUtil.buildingMoreStr(numPuguang)

            binding?.time?.text = data[0].yearTim

            // The "MM" field is made zero-based for Calendar, so a month of 05 becomes 4.
            val year = MyTimeUtils.backTimeMMDD(beanBaseInfo.data?.createTime,"yyyy").toInt()
            val month = MyTimeUtils.backTimeMMDD(beanBaseInfo.data?.createTime,"MM").toInt() - 1
            val day = MyTimeUtils.backTimeMMDD(beanBaseInfo.data?.createTime,"dd").toInt()

            startDate.set(year,month,day)

            //时间选择
            initCustomTimePicker()
        }else{
            ToastUtil.show(beanBaseInfo.msg)
        }
    }

    override fun OnGjznshoppingGuideDataError(message: String) {
        loadingHide()
        ToastUtil.show(message)
    }

    /**
     * Uses the list index as x for both series, so the n-th browse and exposure points line up and
     * a selected x finds its row in `data`.
     */
    private fun initChart(){
        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()
        data.forEachIndexed { index, chartData ->
            var a = index.toFloat()
            values1.add(Entry(a, chartData.look.toFloat()))
            values2.add(Entry(a, chartData.paoguang.toFloat()))
        }

        setChartData(values1,values2)

        binding?.chart?.animateX(500)
        binding?.chart?.invalidate()

        // 绘制 legend
        binding?.chart?.legend?.isEnabled = false

        // setup
        binding?.apply {
            chart.xAxis.isEnabled = true
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.setDrawAxisLine(true)
            chart.xAxis.setGranularity(1f)
            chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            chart.xAxis.axisLineColor = ContextCompat.getColor(this@AccessStatisticsActivity, R.color.transparent)
            chart.xAxis.textColor = ContextCompat.getColor(this@AccessStatisticsActivity, R.color.color_CCCCCC)
            chart.xAxis.textSize = 12f
            chart.xAxis.spaceMin = 0f
            chart.xAxis.axisMinimum = 0f
            // The forced count of 5 spaces labels evenly, so x values can be fractional; with 11
            // rows (x 0..10) labels fall at 0, 2.5, 5, 7.5 and 10 and are cut to indices 0, 2, 5,
            // 7 and 10.
            chart.xAxis.setLabelCount(5, true)
            chart.xAxis.valueFormatter = object : IAxisValueFormatter{
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val a = value.toInt()
                    // Index 0 and any index past the end get an empty label, so the first day
                    // never shows a date under the axis.
                    if (a > 0 && a < data.size) {
                        return data[a].date
                    }
                    return ""
                }

            }

            chart.axisLeft.isEnabled = true
            chart.axisLeft.setDrawAxisLine(false)
            chart.axisLeft.setDrawGridLines(false) // 网格
            // The later assignment of granularity 1 replaces this 0, so the left axis steps by
            // whole counts.
            chart.axisLeft.setGranularity(0f)
            chart.axisLeft.setSpaceBottom(0f)
            chart.axisLeft.setSpaceTop(0f)
            chart.axisLeft.granularity = 1f
            chart.axisLeft.textColor = ContextCompat.getColor(this@AccessStatisticsActivity, R.color.color_CCCCCC)
            chart.axisLeft.textSize = 12f
            chart.axisRight.isEnabled = false
        }
    }

    /**
     * 重新设置chart的data
     */
    private fun setChartData(values1: ArrayList<Entry>, values2: ArrayList<Entry>) {
        binding?.apply {
            // create a dataset and give it a type one
            val one = LineDataSet(values1, "浏览")
            one.setColor(ContextCompat.getColor(this@AccessStatisticsActivity, R.color.color_f54f76))
            one.setDrawCircles(false) //true则显示每个数据点的圆点
            one.setDrawCircleHole(false) //为true,则圆点里面为空心
            one.setAxisDependency(YAxis.AxisDependency.RIGHT)
            one.setLineWidth(1f)
            one.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER) //折线连接线
            one.setHighlightEnabled(true) //点击时在点击处出现十字交叉的两条线
            one.setDrawFilled(true) // 面下是否填充颜色
            one.setDrawValues(false) //覆盖每个数据入口的数值
            one.fillDrawable = ContextCompat.getDrawable(this@AccessStatisticsActivity, R.drawable.shape_btn_60f54f76_00f54f76)



            // create a dataset and give it a type two
            val two = LineDataSet(values2, "曝光")
            two.color = ContextCompat.getColor(this@AccessStatisticsActivity, R.color.color_feb970)
            two.setLineWidth(1f)
            two.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            two.axisDependency = YAxis.AxisDependency.RIGHT
            two.setDrawFilled(true) // 面下是否填充颜色
            two.setDrawValues(false) //覆盖每个数据入口的数值
            two.setDrawCircles(false) //true则显示每个数据点的圆点
            two.setDrawCircleHole(false) //为true,则圆点里面为空心
            two.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            two.fillDrawable = ContextCompat.getDrawable(this@AccessStatisticsActivity, R.drawable.shape_btn_60feb870_00feb870_)

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(one) // add the datasets
            dataSets.add(two)

            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            chart.setData(data)
        }
    }

    /**
     * 选择时间
     */
    private fun initCustomTimePicker() {
        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()
        pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (timeStatus) {
                if (endDateTime!!.time - date.time < 0){
                    ToastUtil.show("请选择时间大于结束时间")
                    return@OnTimeSelectListener
                }
                binding?.apply {
                    // Inside apply this startTime is the binding's view, so it shows the text; the
                    // line after apply sets the activity field that is sent with the query.
                    startTime.text = getTime(date)
                }

                startTime = getTime(date)
                startDateTime = date
            }else{
                // End branch: needs a start string first and a day strictly after startDateTime,
                // so start and end cannot be the same day.
                if (TextUtils.isEmpty(startTime)){
                    ToastUtil.show("请选择开始时间")
                    return@OnTimeSelectListener
                }
                if (date.time - startDateTime!!.time <= 0){
                    ToastUtil.show("请选择时间大于开始时间")
                    return@OnTimeSelectListener
                }
                binding?.apply {
                    // As in the start branch, this sets the view, and the field is set after
                    // apply.
                    endTime.text = getTime(date)
                }

                endTime = getTime(date)
                endDateTime = date
            }
        })
            .setDate(selectedDate)
            .setRangDate(startDate,selectedDate)
            .setDividerColor(Color.parseColor("#f3f3f3"))
            .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    tvSubmit.setOnClickListener {
                        // returnData passes the wheel's day to the OnTimeSelectListener above
                        // before the dialog closes; cancel closes without calling it.
                        pvCustomTime!!.returnData()
                        pvCustomTime!!.dismiss()
                    }
                    ivCancel.setOnClickListener { pvCustomTime!!.dismiss() }
                }
            })
            .isDialog(true)
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .build()

        // Makes the dialog content fill the width at the bottom and slide in with the picker
        // animation.
        val mDialog: Dialog = pvCustomTime!!.dialog!!
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvCustomTime?.dialogContainerLayout?.setLayoutParams(params)

        val dialogWindow = mDialog.window
        dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
        dialogWindow?.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
    }

    /**
     * Gives the same yyyy-MM-dd form shown in the fields and sent as startTime/endTime.
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * yearTim is the full showDate shown for the selected point, date is its MM-dd axis label,
     * paoguang is the exposure count and look is the browse count.
     */
    class ChartData(var yearTim: String, var date: String, var paoguang: Int, var look: Int )
}
