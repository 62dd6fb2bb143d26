/*
 * Checks for an app update, reusing the workbench SysUpdateView and SysUpdateModel. onAttached
 * creates the model, which getSysUpdate needs. getSysUpdate sends the given version with appType
 * fixed at "2" and passes a successful response's SysUpdateBean to onSuccess.
 */
package com.garriren.merchant.ui.main.presenter;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.ui.workbench.entity.SysUpdateBean;
import com.garriren.merchant.ui.workbench.model.SysUpdateModel;
import com.garriren.merchant.ui.workbench.view.SysUpdateView;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BasePresenter<SysUpdateView, SysUpdateModel> {


    @Override
    public void onAttached() {
        mModel = new SysUpdateModel();
    }

    /**
     * 获取版本信息
     */
    public void getSysUpdate(String version) {
        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        params.put("appType", "2");
        mModel.getSysUpdate(params, new DisposableObserver<BaseInfo<SysUpdateBean>>() {
            @Override
            public void onNext(BaseInfo<SysUpdateBean> bean) {
                // Only a successful response reaches the view; unsuccessful responses, errors and
                // completion produce no callback.
                if (bean.isSuccess()) {
                    mView.onSuccess(bean.getData());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
