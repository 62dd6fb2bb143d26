/*
 * Callbacks for a task list screen: the task items, a failure message, and a no-argument signal
 * when a task order is opened.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;

import java.util.List;

public interface MyTaskView extends BaseView {

    void OnMyTaskListSuccess(List<TheMallListFgtBean> listFgtBeans);//任务列表

    void OnFailed(String msg);//失败

    void OngetAdvanceShipment();//任务开单成功
}
