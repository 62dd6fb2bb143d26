/*
 * Callback contract, extending BaseView, that delivers a loaded DynamicBean list, error and delete
 * messages, and a flag-plus-message relate result.
 */
package com.garriren.merchant.ui.storenews.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.bean.DynamicBean;

import java.util.List;

public interface DynamicListView extends BaseView {
    void OnError(String message);

    void onDelete(String success);

    void onDynamicListList(List<DynamicBean> list);

    void onRelate(boolean b, String s);

}
