package com.garriren.merchant.ui.message.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.message.entity.SystemGGBean;

import java.util.List;

public interface SystemGGListView extends BaseView {
    /**
     * Receives only the ListBean items, not the whole SystemGGBean.
     */
    void OnSystemGGSuccess(List<SystemGGBean.ListBean> list);

    void OnFailed(String des);
}
