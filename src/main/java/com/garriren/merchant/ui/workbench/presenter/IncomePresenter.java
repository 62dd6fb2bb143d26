/*
 * Binds a coupon view and coupon model under this presenter, creating the model on attach; it adds
 * no requests of its own.
 */
package com.garriren.merchant.ui.workbench.presenter;

import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.ui.workbench.model.CouponModel;
import com.garriren.merchant.ui.workbench.view.CouponView;

public class IncomePresenter extends BasePresenter<CouponView, CouponModel> {
    @Override
    public void onAttached() {
        mModel = new CouponModel();
    }
}
