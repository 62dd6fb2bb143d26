/*
 * Shows a bottom sheet that offers to call a phone number. show() wraps ContactCustomerPop in an
 * XPopup. In the sheet, the phone row places the call and closes, while the confirm button only
 * closes.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.garriren.merchant.R

class ContactCustomerDialog {
    fun show(context: Context, phone: String) {
        XPopup.Builder(context)
            .asCustom(ContactCustomerPop(context, phone))
            .show()
    }

    class ContactCustomerPop(context: Context, var phoneNum: String) : BottomPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_contact_customer
        }

        override fun onCreate() {
            super.onCreate()
            // The label puts a fixed caption before the number; the same view also serves as the
            // call button.
            findViewById<TextView>(R.id.phone).text = "呼叫" + phoneNum
            findViewById<TextView>(R.id.phone).setOnClickListener {
                callPhone(phoneNum)
                dismiss()
            }


            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                dismiss()
            }
        }

        private fun callPhone(phoneNum: String) {
            // ACTION_CALL dials at once without the dialer's confirmation and needs the CALL_PHONE
            // permission. Without that permission, startActivity throws a SecurityException.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum"))
            context.startActivity(intent)
        }
    }
}
