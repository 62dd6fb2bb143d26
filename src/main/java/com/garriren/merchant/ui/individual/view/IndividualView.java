/*
 * Callbacks a presenter uses to report personal center results: the balance, merchant customer
 * service data and a new head image, plus failures as message strings, with customer service
 * failures on their own callback.
 */
package com.garriren.merchant.ui.individual.view;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.staff.model.CustomerService;

public interface IndividualView extends BaseView {
    /**
     * 获取个人中心余额
     */
    void getMoneySuccess(String money);

    /**
     * 失败
     */
    void error(String msg);

    /**
     * 获取商家客服
     */
    void getCustomerServiceSuccess(BaseInfo<CustomerService> bean);

    /**
     * 获取商家客服失败
     */
    void customerServiceError(String msg);

    /**
     * 修改头像成功
     */
    void updateHeadImgSuccess(String headImg);
}
