/*
 * Collects a shipping provider name and tracking number for a set of order products in a centred
 * popup, and reports the result through SelectExpressCallBack. The provider field has two modes
 * switched by isCustom: picker mode, where the name comes from a drop-down of the express array,
 * and typed mode, where the field is cleared for free input. initPopupContent binds the views and
 * then the listeners, and onShow reapplies the current mode each time the popup appears. Save
 * writes a per-product list into the caller's map and passes it to success without dismissing.
 */
package com.garriren.merchant.dialog

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.KeyboardUtils
import com.garriren.merchant.R
import com.garriren.merchant.bean.OrderDetail
import com.garriren.merchant.utils.ToastUtil

/**
 * On save, map is read for its orderId entry and gains a list entry, and data must be non-null
 * because its userId and store name are read with !!.
 */
class SelectExpressDialog(
    var mContext: Context,
    var map: MutableMap<String, Any>,
    var selectData: ArrayList<OrderDetail.OrderProductVosBean>,
    var data: OrderDetail?,
    var callback: SelectExpressCallBack?,
) : CenterPopupView(mContext), View.OnKeyListener {

    /**
     * cancel fires from the cancel button and success from a valid save; success receives the
     * dialog because save leaves it open.
     */
    interface SelectExpressCallBack {

        fun cancel()

        fun success(dialog: SelectExpressDialog, map: MutableMap<String, Any>);
    }

    /**
     * false is picker mode and true is typed mode; it starts false, and the value survives a
     * dismiss and reshow because onShow reapplies it rather than resetting it.
     */
    private var isCustom = false

    private lateinit var etInputExpressName: EditText
    private lateinit var etInputExpressNum: EditText
    private lateinit var ivInputRight: ImageView
    private lateinit var tvCustom: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvSave: TextView

    /**
     * Whichever entry is chosen in the drop-down is copied verbatim into the name field.
     */
    private var express = mutableListOf(
        "顺丰速运",
        "天天快递",
        "韵达快递",
        "圆通快递",
        "申通快递",
        "中通快递",
        "宅急送",
        "优速快递",
        "EMS",
        "FedEx",
        "德邦快递",
    ).toTypedArray()

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        tvCustom.setOnClickListener {
            isCustom = !isCustom
            changeExpressNameInputStyle()
        }

        tvCancel.setOnClickListener {
            callback?.cancel()
            dismiss()

            // The keyboard is hidden after dismiss using the name field's window token, and this
            // cast requires the dialog to have been built with an Activity context.
            val imm = (mContext as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etInputExpressName.windowToken, 0)
        }

        tvSave.setOnClickListener {
            val expressName = etInputExpressName.text.toString()
            // Each empty field shows a toast and returns early, so neither the map nor the
            // callback is touched until both fields are filled.
            if (expressName.isEmpty()) {
                ToastUtil.show("服务商不能为空")
                return@setOnClickListener
            }
            val expressNum = etInputExpressNum.text.toString()
            if (expressNum.isEmpty()) {
                ToastUtil.show("运单号不能为空")
                return@setOnClickListener
            }

            // Three selected products yield three beans that share the order id, user, store,
            // provider and number and differ only in product id and name; an empty selection still
            // saves an empty list.
            val list = arrayListOf<OrderDetail.SelectOrderProductVosBean>()
            for (select in selectData) {
                list.add(
                    OrderDetail.SelectOrderProductVosBean(
                        map["orderId"].toString().toInt(),
                        select.orderProductId,
                        data!!.userId,
                        data!!.storeVoBean.store_name,
                        select.productName,
                        expressName,
                        expressNum
                    )
                )
            }
            map["list"] = list
            callback?.success(this, map)
        }

        ivInputRight.setOnClickListener {
            // The drop-down is anchored to the arrow and matches its width; the arrow points up
            // while the list is open and back down when it closes.
            DialogHelper.dropDownDialogShow(
                ivInputRight, ivInputRight.width, context, express,
                OnSelectListener { _, text ->
                    etInputExpressName.setText(text)
                },
                object : SimpleCallback() {

                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        ivInputRight.setImageResource(R.mipmap.icon_arr_top)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        ivInputRight.setImageResource(R.mipmap.icon_arr_bottom)
                    }
                }
            )
        }
    }

    private fun initView() {
        etInputExpressName = findViewById(R.id.et_input_express_name)
        etInputExpressNum = findViewById(R.id.et_input_express_num)
        ivInputRight = findViewById(R.id.iv_input_right)
        tvCustom = findViewById(R.id.tv_custom)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSave = findViewById(R.id.tv_save)
    }

    override fun onShow() {
        super.onShow()
        changeExpressNameInputStyle()
    }

    /**
     * Entering typed mode clears any picked name, while returning to picker mode blocks focus on
     * the name field and moves focus to the number field.
     */
    private fun changeExpressNameInputStyle() {
        if (isCustom) {
            focusAndProcessBackPress()
            ivInputRight.visibility = View.GONE
            tvCustom.text = "选择快递"
            etInputExpressName.setText("")
        } else {
            etInputExpressName.isFocusable = false
            etInputExpressName.isFocusableInTouchMode = false
            etInputExpressNum.isFocusable = true
            etInputExpressNum.isFocusableInTouchMode = true
            etInputExpressNum.requestFocus()

            ivInputRight.visibility = View.VISIBLE
            tvCustom.text = "自定义"
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Only the release of the back key is consumed, so the key press and all other keys return
     * false and pass through.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            dismissOrHideSoftInput()
            return true
        }
        return false
    }

    private fun initData() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_express
    }
}
