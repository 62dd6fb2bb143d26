package com.garriren.merchant.ui.staff.view

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseView
import com.garriren.merchant.ui.staff.entity.QXAllBean

/**
 * 描述: 权限view层
 */
interface QXView : BaseView {
    fun onGetRoleS(bean: QXAllBean)

    fun onGetRoleF(msg: String)

    /**
     * The result is typed as Any, so callers must not assume a shape.
     */
    fun onAddOrEditRoleS(result: BaseInfo<Any>)

    fun onAddOrEditRoleF(msg: String)

    fun onDeleteRoleF(msg: String)

    fun onDeleteRoleS()
}
