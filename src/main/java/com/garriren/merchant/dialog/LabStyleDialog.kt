/*
 * Collects a shopping-guide tag in a centered popup: the tag type, a discount (shown only for one
 * type), a description, and start and end dates. The tag type is fetched from the server and
 * picked in a separate dialog. One date picker serves both date fields, and timeStatus tells the
 * shared listener which field to fill. Input listeners copy values into InputTagListBean and
 * discount as the user types. Submit checks the fields in order, passes the bean, the chosen style
 * and the discount to onbackStyle, then closes the popup.
 */
package com.garriren.merchant.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.InputTagListBean
import com.garriren.merchant.ui.workbench.entity.TagListBean
import com.garriren.merchant.ui.workbench.entity.getShoppingGuideTagConfigListBean
import com.garriren.merchant.utils.DecimalDigitsInputFilter
import com.garriren.merchant.utils.ToastUtil

import io.reactivex.observers.DisposableObserver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LabStyleDialog(context: Context, private val labData: List<TagListBean>, var onbackStyle: onBackStyleBeanClick) : CenterPopupView(context) {
    /**
     * Callback fired once on a successful submit with the filled bean, the picked tag style and
     * the raw discount text.
     */
    interface onBackStyleBeanClick {
        fun constructor(InputTagListBean: InputTagListBean, tagStyleBean: getShoppingGuideTagConfigListBean, discount: String)
    }

    var pvCustomTime: TimePickerView? = null
    private var choseStartTime: TextView? = null
    private var choseEndTime: TextView? = null
    var choseLabelType: TextView? = null
    private var etDiscounts: EditText? = null
    private var inputDes: EditText? = null
    private var startDateTime: Date? = null //在结束时间时判断时间大小，拿不到时间，所以从这里定义一个公共变量
    var tagStyleBean: getShoppingGuideTagConfigListBean? = null
    /**
     * Receives tagConfigId, describe, startTime and endTime from the listeners below, and submit
     * reads only this bean.
     */
    var InputTagListBean =  InputTagListBean() //标签中间类
    /**
     * The default "100" acts as the "nothing entered" marker that the submit check looks for.
     */
    private var discount = "100" //标签折扣
    private var timeStatus = false //时间状态，如果为true 就是设置开始时间 ，否则就是设置结束时间
    override fun getImplLayoutId(): Int = R.layout.dialog_labstyle

    override fun initPopupContent() {
        super.initPopupContent()
        initCustomTimePicker()
        etDiscounts = findViewById(R.id.etDiscounts)
        etDiscounts?.isLongClickable = false
        // Input is restricted through DecimalDigitsInputFilter, and disabling long-press removes
        // the paste menu so text cannot bypass the filter.
        etDiscounts?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        findViewById<View>(R.id.ivCancle).setOnClickListener {
            dismiss()
        }
        choseLabelType = findViewById(R.id.choseLabelType)
        choseLabelType?.setOnClickListener {
            postTabStyle()
        }
        choseStartTime = findViewById(R.id.choseStartTime)
        choseStartTime?.setOnClickListener {
            // Must be set before show(), because the single OnTimeSelectListener branches on it to
            // decide which date it is filling.
            timeStatus = true
            pvCustomTime!!.show()
        }
        choseEndTime = findViewById(R.id.choseEndTime)
        choseEndTime?.setOnClickListener {
            timeStatus = false
            pvCustomTime!!.show()
        }
        inputDes = findViewById(R.id.inputDes)
        inputDes?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the whole field on every change, so the bean always matches what is on
                // screen.
                InputTagListBean.describe = inputDes?.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Checks run in a fixed order and stop at the first failure: tag type, discount for style
        // id 4, description, start date, end date.
        findViewById<View>(R.id.tvCommit).setOnClickListener {
            if (TextUtils.isEmpty(InputTagListBean.tagConfigId.toString())) {
                ToastUtil.show("请选择标签类型")
                return@setOnClickListener
            } else if (tagStyleBean?.id == 4) {
                // For style 4, any text containing "100", including the untouched default, counts
                // as not entered. For example, "10" and "0.5" pass on to the next check.
                if (discount?.contains("100") == true) {
                    ToastUtil.show("请输入折扣力度")
                    return@setOnClickListener
                } else if ((discount.toDoubleOrNull() ?: 0.0) <= 0) {
                    ToastUtil.show("折扣力度不能为零")
                    return@setOnClickListener
                }
            }
            if (TextUtils.isEmpty(InputTagListBean.describe.toString())) {
                ToastUtil.show("请输入描述")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(InputTagListBean.startTime.toString())) {
                ToastUtil.show("请选择开始时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(InputTagListBean.endTime.toString())) {
                ToastUtil.show("请选择结束时间")
                return@setOnClickListener
            }
            // tagStyleBean is only set by the type dialog, so reaching here assumes a type was
            // picked through it.
            onbackStyle.constructor(InputTagListBean, tagStyleBean!!, discount!!)
            dismiss()
        }
        etDiscounts?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Updated after every edit, so submit sees the final text even if the field is
                // emptied, which turns it back into "".
                discount = etDiscounts?.text.toString()
            }
        })
    }

    private fun initCustomTimePicker() {
        val startDate: Calendar = Calendar.getInstance()
        Calendar.getInstance()
        // The picker range starts at today and runs up to the fixed end date set below.
        val endDate: Calendar = Calendar.getInstance()
        // Calendar 的月份从0开始
        endDate.set(2030, 2, 28)
        val pvCustomTime = TimePickerBuilder(context, OnTimeSelectListener { date: Date, v: View? ->
            if (timeStatus) {
                val end = InputTagListBean.endTime.toString()
                // Dates stored as zero-padded yyyy-MM-dd compare correctly as strings, e.g.
                // "2024-03-05" > "2024-02-28" rejects a start after that end.
                if (end.isNotEmpty() && getTime(date) > end) {
                    ToastUtil.show("开始时间不能晚于结束时间")
                    return@OnTimeSelectListener
                }
                choseStartTime?.text = date?.let { getTime1(it) }
                InputTagListBean.startTime = getTime(date)
                // The Date object is kept because the end branch compares raw milliseconds rather
                // than the formatted strings.
                startDateTime = date
            } else {
                if (InputTagListBean.startTime.toString().isEmpty()) {
                    ToastUtil.show("请选择开始时间")
                    return@OnTimeSelectListener
                } else {
                    // A negative difference means the end is before the start. The same moment
                    // gives 0 and is accepted.
                    val diffMillis = startDateTime?.time?.let { date.time - it }
                    if (diffMillis!! < 0) {
                        ToastUtil.show("请选择时间大于开始时间")
                        return@OnTimeSelectListener
                    }
                }
                InputTagListBean.endTime = getTime(date)
                choseEndTime?.text = date?.let { getTime1(it) }
            }
        }).setDate(startDate)
                .setRangDate(startDate, endDate)
                .setDividerColor(Color.parseColor("#f3f3f3"))
                .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v: View ->
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    tvSubmit.setOnClickListener {
                        // returnData passes the current wheel selection to the
                        // OnTimeSelectListener above, and that listener runs the checks.
                        this@LabStyleDialog.pvCustomTime!!.returnData()
                        this@LabStyleDialog.pvCustomTime!!.dismiss()
                    }
                    ivCancel.setOnClickListener { this@LabStyleDialog.pvCustomTime!!.dismiss() }
                }).isDialog(true)//是否显示为对话框样式
                .setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒的显示与否
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .build()
        // The custom layout's buttons read this field through this@LabStyleDialog, so it has to be
        // assigned before either button is tapped.
        this.pvCustomTime = pvCustomTime
        val mDialog: Dialog = pvCustomTime?.dialog!!
        // Full-width, bottom-gravity params with zero side margins make the picker dialog span the
        // screen.
        val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        (params as ViewGroup.MarginLayoutParams).leftMargin = 0
        params.rightMargin = 0
        this.pvCustomTime?.dialogContainerLayout?.layoutParams = params
        // The window settings apply only because isDialog(true) makes the picker build a Dialog.
        // Without it, the dialog !! above would fail.
        val dialogWindow = mDialog.window
        dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
        dialogWindow?.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
    }

    // 格式化时间
    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        // This format is stored in the bean and compared as text, so its fixed-width order of
        // fields matters.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    // 格式化时间
    @SuppressLint("SimpleDateFormat")
    private fun getTime1(date: Date): String {
        // Used only for the display text, so the dots never reach the stored values.
        val format = SimpleDateFormat("yyyy.MM.dd")
        return format.format(date)
    }

    /**
     * Fetches the tag configurations on every tap and opens the chooser only after a successful
     * response. A failed request shows a toast and nothing else.
     */
    private fun postTabStyle() {
        tabStyle(object : DisposableObserver<BaseInfo<List<getShoppingGuideTagConfigListBean>>>() {
            override fun onNext(t: BaseInfo<List<getShoppingGuideTagConfigListBean>>) {
                // The chooser closes only through its own selection, not by an outside touch or
                // the back key.
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(
                                LabTimeChoseDialog(context, labData, t.data, object : LabTimeChoseDialog.onCenterClick {
                                    override fun onCenterClick(bean: getShoppingGuideTagConfigListBean) {
                                        tagStyleBean = bean
                                        choseLabelType?.text = tagStyleBean?.title
                                        // The id is stored as text because submit checks
                                        // tagConfigId as a string.
                                        InputTagListBean.tagConfigId = tagStyleBean?.id.toString()
                                        // The discount section is shown only for id 4, matching
                                        // the submit rule that only that style needs a discount.
                                        if (bean?.id == 4) {
                                            findViewById<View>(R.id.myDiscountsConsLayout).visibility = View.VISIBLE
                                        } else {
                                            findViewById<View>(R.id.myDiscountsConsLayout).visibility = View.GONE
                                        }
                                    }
                                })
                        ).show()
            }

            override fun onError(e: Throwable) {
                ToastUtil.show("获取标签类型失败")
            }

            override fun onComplete() {
            }
        })
    }

    private fun tabStyle(observer: DisposableObserver<BaseInfo<List<getShoppingGuideTagConfigListBean>>>) {
        // An empty map is serialized by parsJson as the request body, so the request carries no
        // filters.
        val map = mutableMapOf<String, String>()
        val json = BaseModel().myApi.getShoppingGuideTagConfigList(BaseModel().parsJson(map))
        BaseModel().toDataRequest(json, observer)
    }
}
