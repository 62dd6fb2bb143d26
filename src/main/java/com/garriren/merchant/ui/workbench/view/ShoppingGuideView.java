/*
 * Callbacks for the shopping-guide list: loading the list, taking an entry off the shelf and
 * deleting one. The list uses the shared OnError, while off-shelf and delete each have their own
 * failure callback.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.GjznListBean;

public interface ShoppingGuideView extends BaseView {
    void OnSuccessGjznList(BaseInfo<GjznListBean> data);//导购列表成功

    void OnError(String msg);//失败

    void OnggjznShelvesShoppingGuideError(String msg);//下架导购信息失败

    void ongjznShelvesShoppingGuideSuccess(BaseInfo<Object> data);//下架导购信息成功

    void ongjznDeleteSuccess(BaseInfo<Object> data);//删除导购信息成功

    void OngjznDeleteError(String msg);//删除导购信息失败
}
