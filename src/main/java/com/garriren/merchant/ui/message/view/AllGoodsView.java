package com.garriren.merchant.ui.message.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;

import java.util.List;

public interface AllGoodsView extends BaseView {
    void OnGoodsListError(String msg);

    /**
     * Receives only the inner item list, not the whole response bean.
     */
    void OnGoodsListSuccess(List<GoodsListItemBean.GoodsListItem> list);
}
