/*
 * Callbacks for the workbench: shopping-guide permissions, a guide QR code string, the overview
 * data and the task count, plus a shared error callback. The overview and the task count both
 * arrive as a WorkOverviewBean.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.QXBean;
import com.garriren.merchant.ui.workbench.entity.WorkOverviewBean;

import java.util.List;

public interface WorkbenchView extends BaseView {
    void OnSuccessBJ(List<QXBean> list);//导购权限

    void OnSuccessQrcode(String data);//导购二维码

    void OnError(String msg);//失败

    void OnHomeOverviewSuccess(WorkOverviewBean workOverviewBean);//工作台概况

    void OnHomeMyTaskSuccess(WorkOverviewBean workOverviewBean);//我的任务数量


}
