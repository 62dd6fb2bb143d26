/*
 * Receives a loaded coupon list, or a message when loading coupons fails.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.CouponBean;

import java.util.List;

public interface CouponView extends BaseView {
    void onCouponSuccess(List<CouponBean> list);

    void onCouponFailure(String msg);
}
