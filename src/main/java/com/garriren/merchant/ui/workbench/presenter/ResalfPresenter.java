/*
 * Loads a page of goods for a store and switches a good's status, passing each server answer to
 * the view. Both requests build a string map for the model. Failures from the server or the
 * network go to the view's onFailure; on a network error the view gets a fixed retry-later message
 * instead of the exception text.
 */
package com.garriren.merchant.ui.workbench.presenter;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.base.Config;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;
import com.garriren.merchant.ui.workbench.model.ResalfModel;
import com.garriren.merchant.ui.workbench.view.ResalfView;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ResalfPresenter extends BasePresenter<ResalfView, ResalfModel> {
    @Override
    public void onAttached() {
        mModel = new ResalfModel();
    }

    /**
     * Numbers are sent as decimal strings, so pageNum 2 and pageSize 10 become "2" and "10". The
     * store id goes under the key store_id.
     */
    public void getGoodsList(int pageNum, int pageSize, String status, String storeId) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("status", status);
        map.put("store_id", storeId);
        mModel.getGoodsList(map, new DisposableObserver<BaseInfo<GoodsListItemBean>>() {
            @Override
            public void onNext(BaseInfo<GoodsListItemBean> goodsInfo) {
                if (goodsInfo.isSuccess()) {
                    mView.onSuccess(goodsInfo.getData());
                } else {
                    mView.onFailure(goodsInfo.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onFailure("请稍后再试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only status and id reach the server. The view gets position back unchanged, and isUp picks
     * whether onUpGoodsSuccess or onDownGoodsSuccess is called.
     */
    public void getUpOrDownGoods(String id, String status, final int position, final boolean isUp) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        mModel.getUpOrDownGoods(map, new DisposableObserver<BaseInfo>() {
            @Override
            public void onNext(BaseInfo state) {
                // Unlike getGoodsList, success here is judged by comparing the code with
                // Config.REQUEST_SUCCESS rather than by isSuccess.
                if (state.getCode() == Config.REQUEST_SUCCESS) {
                    if (isUp) {
                        mView.onUpGoodsSuccess(state, position);
                    } else {
                        mView.onDownGoodsSuccess(state, position);
                    }
                } else {
                    mView.onFailure(state.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onFailure("请稍后再试");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
