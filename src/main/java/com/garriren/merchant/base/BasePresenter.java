package com.garriren.merchant.base;

/**
 * 描述：presenter基类，持有view和model
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected V mView;
    protected M mModel;

    /**
     * Creates the model; runs once the view is attached.
     */
    public abstract void onAttached();

    @SuppressWarnings("unchecked")
    public void onAttachedView(BaseView view) {
        mView = (V) view;
        onAttached();
    }

    public void onDetached() {
        mView = null;
        if (mModel != null) {
            mModel.onUnSubscribe();
        }
    }
}
