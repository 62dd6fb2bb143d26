/*
 * Member-list contract where refreshed and appended pages arrive as nullable BaseList values,
 * alongside deletion and error callbacks.
 */
package com.garriren.merchant.ui.staff.view

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseView
import com.garriren.merchant.bean.Member

interface MemberListView : BaseView {

    fun memberListRefreshSuccess(data: BaseList<Member>?)
    fun memberListLoadMoreSuccess(data: BaseList<Member>?)
    fun error(msg: String?)
    fun deleteMemberSuccess()
    /**
     * The refresh layout handle, which may be null.
     */
    val smartRefreshLayout: SmartRefreshLayout?

}
