/*
 * Shows a date picker that chooses either one day or a start and end range, and returns the choice
 * to the calling screen as epoch milliseconds. Each picker change goes through onDateChanged,
 * which uses selectTag and selectStartOrEnd to decide which year, month, day and text fields
 * receive the date. The header's done action checks the shown texts, turns the stored date strings
 * into timestamps through DateUtil.dateToStamp, and finishes with result code 66. initNowData
 * resets the picker to today between fixed bounds; it is used on start, when an empty side is
 * picked, and after a delete.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.HeaderView
import com.garriren.merchant.databinding.ActivityDataSelectBinding
import com.garriren.merchant.ui.workbench.presenter.ResalfPresenter
import com.garriren.merchant.utils.DateUtil
import com.garriren.merchant.utils.ToastUtil
import java.lang.reflect.Field
import java.util.Calendar

/**
 * 日历选择页面
 */
class DataSelectActivity : BaseV2Activity<ActivityDataSelectBinding, ResalfPresenter>() , DatePicker.OnDateChangedListener {

    /**
     * 单个时间毫秒值
     */
    var oneTimeLong : Long = 0

    /**
     * 开始时间
     */
    var startTimeLong : Long = 0

    /**
     * 结束时间
     */
    var endTimeLong : Long = 0

    /**
     * 当前选中时间模块 false=范围 true=单个时间
     */
    var selectTag = false

    /**
     * 当前选中时间模块①  true=开始时间 false=结束时间
     */
    var selectStartOrEnd = true

    /**
     * 单个时间
     */
    var oneTime = ""

    /**
     * 开始时间
     */
    var startTime = ""

    /**
     * 结束时间
     */
    var endTime = ""

    /**
     * 当前时间
     */
    private var  nowYear = 2020
    /**
     * nowMonth holds the zero-based value from Calendar.MONTH once initNowData has run, so it can
     * go straight back into DatePicker.init.
     */
    private var  nowMonth = 6
    private var  nowDay = 2

    /**
     * 当前单个时间 年月日等
     */
    private var  oneYear = 2020
    /**
     * The one, start and end month fields are one-based, because onDateChanged stores monthOfYear
     * + 1. Any code that passes them back to the picker must subtract 1.
     */
    private var  oneMonth = 6
    private var  oneDay = 2

    /**
     * The start and end parts are kept so that tapping a side again puts the picker back on the
     * date chosen earlier for that side.
     */
    var  startYear = 2020
    var  startMonth = 6
    var  startDay = 2

    var  endYear = 2020
    var  endMonth = 6
    var  endDay = 2

    override fun initPresenter() = ResalfPresenter()

    override fun initView() {
        binding?.header?.setTitle("选择时间")
        binding?.header?.setTitleBgColor(R.color.white)
        binding?.header?.setMore1("完成", R.color.color_f54f76)
    }

    override fun initListener() {
        binding?.header?.setGoBackListener(object : HeaderView.GoBackClickListener{
            override fun goBack() {
                finish()
            }
        })

        binding?.header?.setMoreListener(object : HeaderView.MoreClickListener{
            override fun goMore() {
                // Validation reads the TextView text rather than the string fields, so a side
                // cleared by delete counts as unselected even though its string field still holds
                // the old value.
                if (selectTag){
                    if (TextUtils.isEmpty(binding?.tvSelectTime?.text.toString().trim { it <= ' ' })){
                        ToastUtil.show("请选择时间")
                        return
                    }
                    // The other two values are set to 0, so only the value for the active mode is
                    // nonzero in the result.
                    oneTimeLong = DateUtil.dateToStamp(oneTime + "-00-00-00","yyyy-MM-dd")
                    startTimeLong = 0
                    endTimeLong = 0
                }else{
                    if (TextUtils.isEmpty(binding?.tvSelectTime1?.text.toString().trim { it <= ' ' })){
                        ToastUtil.show("请选择开始时间")
                        return
                    }
                    if (TextUtils.isEmpty(binding?.tvSelectTime2?.text.toString().trim { it <= ' ' })){
                        ToastUtil.show("请选择结束时间")
                        return
                    }
                    oneTimeLong = 0
                    startTimeLong = DateUtil.dateToStamp(startTime + "-00-00-00","yyyy-MM-dd")
                    endTimeLong = DateUtil.dateToStamp(endTime + "-00-00-00","yyyy-MM-dd")

                    // Only a start later than the end is rejected. Equal days pass, so choosing
                    // 2020-6-2 for both sides returns a one-day range.
                    if (startTimeLong > endTimeLong){
                        ToastUtil.show("结束时间必须大于开始时间")
                        return
                    }
                }
                var intent = Intent()
                intent.putExtra("oneTime",oneTimeLong)
                intent.putExtra("startTime",startTimeLong)
                intent.putExtra("endTime",endTimeLong)
                // The result always carries all three Long extras under these keys, with 0 for
                // each one that does not apply.
                setResult(66,intent)
                finish()
            }
        })

        /**
         * 选择开始时间
         */
        binding?.ll21?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Marks the start side as active in pink and dims the end side. If a start date is
                // already shown, the picker moves back to it, converting the stored month to
                // zero-based first.
                selectStartOrEnd = true
                binding?.tvSelectTime1?.setTextColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_f54f76))
                binding?.v1?.setBackgroundColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_f54f76))
                binding?.tvSelectTime2?.setTextColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_333333))
                binding?.v2?.setBackgroundColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_f3f3f3))
                if(!binding?.tvSelectTime1?.text.toString().trim { it <= ' ' }.isEmpty()){
                    binding?.dataPicker?.init(startYear,startMonth - 1,startDay,this@DataSelectActivity)
                }else{
                    initNowData()
                }
            }
        })

        /**
         * 选择结束时间
         */
        binding?.ll22?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Does the same for the end side. Later picker changes then write into the end
                // fields, because selectStartOrEnd is false.
                selectStartOrEnd = false
                binding?.tvSelectTime1?.setTextColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_333333))
                binding?.v1?.setBackgroundColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_f3f3f3))
                binding?.tvSelectTime2?.setTextColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_f54f76))
                binding?.v2?.setBackgroundColor(ContextCompat.getColor(this@DataSelectActivity, R.color.color_f54f76))

                if(!binding?.tvSelectTime2?.text.toString().trim { it <= ' ' }.isEmpty()){
                    binding?.dataPicker?.init(endYear,endMonth - 1,endDay,this@DataSelectActivity)
                }else{
                    initNowData()
                }
            }
        })

        // Delete clears only the active target: the single day, or whichever range side
        // selectStartOrEnd points to. In every case it first moves the picker back to today.
        binding?.tvDelete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (selectTag){
                    initNowData()
                    oneTimeLong = 0
                    binding?.tvSelectTime?.setText("")
                }else{
                    if (selectStartOrEnd){
                        initNowData()
                        startTimeLong = 0
                        binding?.tvSelectTime1?.setText("")
                    }else{
                        initNowData()
                        endTimeLong = 0
                        binding?.tvSelectTime2?.setText("")
                    }
                }
            }
        })
    }

    override fun initData() {
        initNowData()
    }


    override fun isNeedLogin() {
    }

    /**
     * Calls init before setting the limits, which also attaches this activity again as the change
     * listener. The lower limit is 2015-01-01, parsed with a full date-time pattern.
     */
    fun initNowData(){
        //获得当前日期的年月日
        val c = Calendar.getInstance()

        nowYear = c.get(Calendar.YEAR)
        nowMonth = c.get(Calendar.MONTH)
        nowDay = c.get(Calendar.DATE )
        binding?.dataPicker?.init(nowYear,nowMonth,nowDay,this)
        binding?.dataPicker?.setMinDate(DateUtil.dateToStamp("2015-01-01 00:00:00","yyyy-MM-dd HH:mm:ss"))
        binding?.dataPicker?.setMaxDate(System.currentTimeMillis()) //不设置,则可以选择明日或后日
    }

    /**
     * Routes each change by mode and side. For example, a picker report of 2020, 5, 2 in range
     * mode with the start side active sets startMonth to 6 and shows "2020-6-2". The text is not
     * zero-padded, and it is this string that the done action later parses.
     */
    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        if (selectTag){
            oneYear = year
            oneMonth = monthOfYear + 1
            oneDay = dayOfMonth
            oneTime = "$year-$oneMonth-$dayOfMonth"
            binding?.tvSelectTime?.setText(oneTime)
        }else{
            if (selectStartOrEnd){
                startYear = year
                startMonth = monthOfYear + 1
                startDay = dayOfMonth
                startTime = "$year-$startMonth-$dayOfMonth"
                binding?.tvSelectTime1?.setText(startTime)
            }else {
                endYear = year
                endMonth = monthOfYear + 1
                endDay = dayOfMonth
                endTime = "$year-$endMonth-$dayOfMonth"
                binding?.tvSelectTime2?.setText(endTime)
            }
        }
    }

    /**
     * Changes the divider colour through reflection. It takes the picker's first child layout and
     * then that layout's first child layout, and treats every child inside as a NumberPicker.
     */
    private fun setDatePickerDividerColor(datePicker: DatePicker) {
        var color = "#cccccc"
        // DatePicker 内部存放各个 NumberPicker 的布局
        val mSpinners = datePicker.getChildAt(0) as LinearLayout
        val mSpinners_num = mSpinners.getChildAt(0) as LinearLayout
        for (i in 0 until mSpinners_num.childCount){
            val picker = mSpinners_num.getChildAt(i) as NumberPicker
            val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields

            // Searches NumberPicker's declared fields for the private divider drawable and
            // replaces it with a flat grey ColorDrawable. The break ends the search once that
            // field has been handled.
            for (pf in pickerFields){
                when(pf.name){
                    "mSelectionDivider" ->{
                        pf.isAccessible = true
                        try {
                            // Only the listed exceptions are caught; each is printed, and the loop
                            // then moves on to the next picker.
                            pf.set(picker, ColorDrawable(Color.parseColor(color)))
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: Resources.NotFoundException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Gives the base activity the layout resource for this screen, which the view binding above is
     * generated from.
     */
    override fun intiLayoutId(): Int {
       return R.layout.activity_data_select
    }
}
