/*
 * Callbacks for the mall list: the items, a task count, a failure message, and a load failure that
 * carries no text.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;

import java.util.List;

public interface TheMallView extends BaseView {

    void OnTheMallListSuccess(List<TheMallListFgtBean> beanList);//商城成功

    void OnFauile(String msg);//失败

    void loadOnFauile();//失败

    void getTastSuccess(int num);//获取任务数
}
