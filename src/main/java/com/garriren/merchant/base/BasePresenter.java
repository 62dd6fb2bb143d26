/*
 * Keeps the view and model a screen's presenter works with: onAttachedView stores the view and
 * then calls the subclass's onAttached, and onDetached drops the view and tells any model to
 * unsubscribe.
 */
package com.garriren.merchant.base;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

/**
 * 描述：presenter基类，持有view和model
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected V mView;
    protected M mModel;
    /**
     * 七牛上传配置: uploads go to URLConstant.QINIU_UP_HOST.
     */
    protected Configuration qiniuConfig = new Configuration.Builder()
            .zone(new FixedZone(new String[]{URLConstant.QINIU_UP_HOST}))
            .useHttps(false)
            .build();

    /**
     * Creates the model; runs once the view is attached.
     */
    public abstract void onAttached();

    @SuppressWarnings("unchecked")
    public void onAttachedView(BaseView view) {
        // The cast is unchecked, so a view of the wrong type is not caught here but only where
        // mView is later used as V.
        mView = (V) view;
        onAttached();
    }

    public void onDetached() {
        mView = null;
        // The model exists only if onAttached created one, so detaching before attaching leaves
        // nothing to unsubscribe.
        if (mModel != null) {
            mModel.onUnSubscribe();
        }
    }
}
