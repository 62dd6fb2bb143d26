package com.garriren.merchant.ui.message.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.message.entity.BusinessSettingBean;
import com.garriren.merchant.ui.message.entity.HasNoReadGGBean;
import com.garriren.merchant.ui.message.entity.XxlbMsgListBean;

public interface MessageView extends BaseView {
    void OnSystemMessageSuccess(XxlbMsgListBean bean);

    /**
     * Receives display text, such as the fixed load-failure message from MessagePresenter.
     */
    void OnFauile(String msg);

    void OnGGMessageSuccess(HasNoReadGGBean data);

    void onBusinessSettingSuccess(BusinessSettingBean data);
}
