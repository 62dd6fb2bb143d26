/*
 * Callbacks for releasing a shopping-guide entry: loading its details, adding it and uploading an
 * image, each with its own success and failure callback.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.GjznDetailsBean;

public interface ShoppingGuideReleasedView extends BaseView {
    void OngjznDetailsSuccess(BaseInfo<GjznDetailsBean> data);//导购详情成功

    void OngjznDetailsError(String msg);//导购详情失败

    void OnGjznAddSuccess(BaseInfo data);//导购新增成功

    void OnGjznAddError(String msg);//导购新增失败

    void ImgSuccess(String data);//图片成功

    void ImgFailure();//图片失败
}
