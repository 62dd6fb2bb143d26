/*
 * Callbacks for the list of code write-off history, delivering the full response on success or a
 * message on failure.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.CancelCodeListInfoBean;

public interface CancelCodeListView extends BaseView {

    void OnSuccessCodeHistoryList(BaseInfo<CancelCodeListInfoBean> data);//核销列表成功

    void OnError(String msg);//失败
}
