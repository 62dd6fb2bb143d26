package com.garriren.merchant.ui.message.presenter;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.ui.message.model.AllGoodsModel;
import com.garriren.merchant.ui.message.view.AllGoodsView;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;
import com.garriren.merchant.utils.StringUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class AllGoodsPresenter extends BasePresenter<AllGoodsView, AllGoodsModel> {
    @Override
    public void onAttached() {
        mModel = new AllGoodsModel();
    }

    /**
     * stordId is sent under the key "store_id", and status is passed through as given.
     */
    public void getAllGoodList(int pageNum, int pageSize, String status, String stordId) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("status", status);
        map.put("store_id", stordId);

        mModel.getGoodList(map, new DisposableObserver<BaseInfo<GoodsListItemBean>>() {
            @Override
            public void onNext(BaseInfo<GoodsListItemBean> listItemBeanBaseInfo) {
                // On success the view gets only getData().getList(). On failure the response code
                // is turned into text by StringUtil.buildingMoreStr.
                if (listItemBeanBaseInfo.isSuccess()) {
                    mView.OnGoodsListSuccess(listItemBeanBaseInfo.getData().getList());
                } else {
                    mView.OnGoodsListError(StringUtil.buildingMoreStr(listItemBeanBaseInfo.getCode()));
                }
            }

            // A transport error is passed to the view as a list error.
            @Override
            public void onError(Throwable e) {
                mView.OnGoodsListError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
