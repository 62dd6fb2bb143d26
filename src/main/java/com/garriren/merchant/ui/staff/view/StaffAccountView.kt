/*
 * Staff account contract covering list load success or failure, deletion at a given position,
 * customer service data and a kefu dialog trigger.
 */
package com.garriren.merchant.ui.staff.view

import com.garriren.merchant.base.BaseView
import com.garriren.merchant.ui.staff.model.CustomerService
import com.garriren.merchant.ui.staff.model.StaffModel

import java.util.ArrayList

interface StaffAccountView : BaseView {
    fun getStaffAcountErr()
    fun getStaffAcountSuccess(data: ArrayList<StaffModel>)
    fun yglbDelSuccess(position:Int)
    fun customerServiceSuccess(data: CustomerService?)
    fun showKefuDialog()

}
