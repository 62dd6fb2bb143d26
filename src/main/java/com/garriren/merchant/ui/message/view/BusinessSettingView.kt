package com.garriren.merchant.ui.message.view

import com.garriren.merchant.base.BaseView
import com.garriren.merchant.ui.message.entity.BusinessSettingBean

/**
 * <pre>
 *     desc   : 商家设置
</pre> *
 */
interface BusinessSettingView : BaseView {

    /**
     * 加载数据失败
     */
    fun loadError(msg: String?)

    /**
     * 保存数据成功
     */
    fun saveSettingSuccess()

    /**
     * 获取数据成功
     */
    fun loadSettingSuccess(data: BusinessSettingBean)
}
