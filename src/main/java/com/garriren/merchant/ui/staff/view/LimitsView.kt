/*
 * Role-list screen contract with separate callbacks for refreshed and appended pages, for
 * deleting, adding and changing a role, and for errors.
 */
package com.garriren.merchant.ui.staff.view

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseView
import com.garriren.merchant.bean.RoleBean

interface LimitsView : BaseView {
	/**
	 * Refresh and load-more have separate callbacks.
	 */
	fun refreshRoleListSuccess(data: BaseList<RoleBean>)
	fun loadMoreRoleListSuccess(data: BaseList<RoleBean>)
	fun error(message: String)
	/**
	 * Nullable, so any caller must handle a view that has no refresh layout.
	 */
	val smartRefreshLayout: SmartRefreshLayout?
	fun deleteRoleSuccess(position: Int)
	fun addLimitSuccess()
	fun changeRoleSuccess()
}
