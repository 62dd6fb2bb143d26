/*
 * Fetches one product's details by its id and reports to the view either the details or a failure
 * message.
 */
package com.garriren.merchant.ui.workbench.presenter;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.ui.workbench.entity.GoodsDetailsBean;
import com.garriren.merchant.ui.workbench.model.CommodityDetailsModel;
import com.garriren.merchant.ui.workbench.view.CommodityDetailsView;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class CommodityDetailsPresenter extends BasePresenter<CommodityDetailsView, CommodityDetailsModel> {
    @Override
    public void onAttached() {
        mModel = new CommodityDetailsModel();
    }

    /**
     * The id is sent under the key productId. The view gets onDetailsSuccess only when the
     * response reports success; otherwise it gets onDetailsFail with the server's message.
     */
    public void getGoodsDetail(String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        mModel.getGoodsDetail(map, new DisposableObserver<BaseInfo<GoodsDetailsBean>>() {
            @Override
            public void onNext(BaseInfo<GoodsDetailsBean> baseInfo) {
                if (baseInfo.isSuccess()) {
                    mView.onDetailsSuccess(baseInfo.getData());
                } else {
                    mView.onDetailsFail(baseInfo.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null exception message into the text "null", so the view
                // never receives a null string here.
                mView.onDetailsFail(String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
