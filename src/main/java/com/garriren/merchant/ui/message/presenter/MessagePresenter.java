package com.garriren.merchant.ui.message.presenter;

import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.ui.message.entity.BusinessSettingBean;
import com.garriren.merchant.ui.message.entity.HasNoReadGGBean;
import com.garriren.merchant.ui.message.entity.XxlbMsgListBean;
import com.garriren.merchant.ui.message.model.MessageModel;
import com.garriren.merchant.ui.message.view.MessageView;

import io.reactivex.observers.DisposableObserver;

public class MessagePresenter extends BasePresenter<MessageView, MessageModel> {
    @Override
    public void onAttached() {
        mModel = new MessageModel();
    }

    public void getXxlbMsgList() {
        mModel.getXxlbMsgList(new DisposableObserver<BaseInfo<XxlbMsgListBean>>() {
            @Override
            public void onNext(BaseInfo<XxlbMsgListBean> baseInfo) {
                // A failed response shows a fixed message, not the server's code.
                if (baseInfo.isSuccess()){
                    mView.OnSystemMessageSuccess(baseInfo.getData());
                }else {
                    mView.OnFauile("数据加载失败");
                }

                // This check is separate from isSuccess, so the login prompt can follow the
                // failure message for the same response.
                if (baseInfo.isNeedLogin()) {
                    mView.isNeedLogin();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void hasNoReadGG() {
        mModel.hasNoReadGG(new DisposableObserver<BaseInfo<HasNoReadGGBean>>() {
            @Override
            public void onNext(BaseInfo<HasNoReadGGBean> baseInfo) {
                // The view is called only on success; for any other response nothing reaches the
                // view.
                if (baseInfo.isSuccess()){
                    mView.OnGGMessageSuccess(baseInfo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadBusinessSetting() {
        mModel.getBusinessTimeAndWelcomeMessage(new DisposableObserver<BaseInfo<BusinessSettingBean>>() {
            @Override
            public void onNext(BaseInfo<BusinessSettingBean> businessSettingBeanBaseInfo) {
                // Same rule: only a successful response passes its data to the view.
                if (businessSettingBeanBaseInfo.isSuccess()) {
                    mView.onBusinessSettingSuccess(businessSettingBeanBaseInfo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
