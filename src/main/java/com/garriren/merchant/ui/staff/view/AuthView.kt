/*
 * Callbacks a presenter uses to deliver an AuthList or report an error message.
 */
package com.garriren.merchant.ui.staff.view

import com.garriren.merchant.base.BaseView
import com.garriren.merchant.bean.AuthList

interface AuthView : BaseView {
    fun error(msg: String)
    fun authListSuccess(data: AuthList)

}
