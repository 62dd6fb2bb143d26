/*
 * Callbacks for looking up a code's details and for writing the code off; both share one error
 * callback that takes a message.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.CodeInfoBean;

public interface CancelCodeView extends BaseView {

    void OnSuccessCodeInfo(BaseInfo<CodeInfoBean> data);//核销获取成功

    void OnSuccessCancelCode(BaseInfo<Object> data);//核销成功

    void OnError(String msg);//失败
}
