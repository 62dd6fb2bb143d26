/*
 * Popup for resetting a staff member's password. It shows the given name inside an HTML-formatted
 * prompt and reads two password fields. Submit rejects an empty first field or mismatched fields
 * with a toast. Otherwise it calls BackStatus.onSubmit and dismisses the popup. The `id`
 * constructor argument is not used by this code.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.garriren.merchant.R
import com.garriren.merchant.utils.ToastUtil

class ResetStaffPwdPopup(context: Context, id: String, var name: String, var itemBac: BackStatus) :
    CenterPopupView(context) {


    private lateinit var tvName: TextView
    private lateinit var submit: TextView
    private var onBackStatus: BackStatus? = null


    override fun getImplLayoutId(): Int {
        // onBackStatus is only filled here from itemBac, and submit force-unwraps it, so submit
        // relies on this call having happened first.
        onBackStatus = itemBac
        return R.layout.dialog_staff_pwd
    }

    override fun initPopupContent() {
        super.initPopupContent()
        tvName = findViewById<TextView>(R.id.tvName)
        // htmlEncode escapes the name so characters such as '<' or '&' in it are shown as text
        // rather than parsed by Html.fromHtml.
        var html = "重置<font color='#333333'>${TextUtils.htmlEncode(name)}</font>密码"
        tvName.text = Html.fromHtml(html)
        cancel = findViewById(R.id.cancel)
        submit = findViewById(R.id.submit)

        cancel.setOnClickListener {
            dismiss()
        }
        submit.setOnClickListener {
            // Both fields are looked up on every click rather than stored.
            var edInput1 = findViewById<EditText>(R.id.input_pwd1)
            var edInput2= findViewById<EditText>(R.id.input_pwd2)
            if (TextUtils.isEmpty(edInput1.text.toString())) {
                ToastUtil.show("请输入密码")
            } else if (edInput2.text.toString() != edInput1.text.toString()) {
                ToastUtil.show("请输入两次一样的密码！")
            } else {
                // Both arguments are the first field's text, which the previous check has shown
                // equals the second field.
                onBackStatus!!.onSubmit(edInput1.text.toString(), edInput1.text.toString())
                dismiss()
            }

        }

    }

    /**
     * Declared down here but lateinit; it is assigned in initPopupContent before the click
     * listeners that use it.
     */
    private lateinit var cancel: TextView

    interface BackStatus {
        fun onSubmit(pwd1: String, pwd: String)
    }
}
