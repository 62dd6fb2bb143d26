package com.garriren.merchant.ui.message.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.message.entity.XtxxSysMsgListBean;

public interface SystemListView extends BaseView {
    /**
     * Receives the whole XtxxSysMsgListBean payload as returned.
     */
    void OnSystemMessageSuccess(XtxxSysMsgListBean xtxxSysMsgListBean);

    void OnFauile(String msg);
}
