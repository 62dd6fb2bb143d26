/*
 * Contract with a single callback, invoked after a successful yglb delete.
 */
package com.garriren.merchant.ui.staff.view

import com.garriren.merchant.base.BaseView

interface StaffAccountCompileView : BaseView {
    fun yglbDelSuccess()
}
