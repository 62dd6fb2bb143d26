/*
 * Callbacks for one refund or after-sale case: its details, image upload, handling history, the
 * amount, and the outcome of processing the case.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleDetailBeanNew;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;

import java.util.List;

public interface RefundAfterSaleDetailView extends BaseView {
    void OnRefundAfterSaleDetailSuccess(RefundAfterSaleDetailBeanNew data);//详情成功

    void OnError(String msg);//失败

    void OnUpLoadImageSuccess(String data);//上传图片成功

    void OnUpLoadImageError(String msg);//上传图片失败

    /**
     * Both outcomes of processing pass the whole response, so the error side gets the response
     * rather than only a message.
     */
    void OnProcessMakeSuccess(BaseInfo data);//同意 同意退款 不同意成功

    void OnProcessMakeError(BaseInfo msg);//同意 同意退款 不同意失败

    void OnGetHistoryListSuccess(List<SaleAfterHistoryTwoModel> list);//处理历史成功

    void OnGetHistoryListError(String msg);//处理历史失败

    void OnGetRMoney(String data);//获取金额

}
