/*
 * Callbacks reporting a successful auth save, or an error whose message may be null.
 */
package com.garriren.merchant.ui.staff.view

import com.garriren.merchant.base.BaseView

interface AuthorityView : BaseView {
    fun authSaveSuccess()
    fun error(msg: String?)
}
