/*
 * Callbacks through which shopping-guide data for access statistics reach the screen, as the full
 * response on success or a message on failure.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.gjznshoppingGuideDataBean;

/**
 * 访问统计
 */
public interface AccessStatisticsView extends BaseView {
    void OnGjznshoppingGuideDataSuccess(BaseInfo<gjznshoppingGuideDataBean> data);//获取导购数据成功

    void OnGjznshoppingGuideDataError(String msg);//获取导购数据失败
}
