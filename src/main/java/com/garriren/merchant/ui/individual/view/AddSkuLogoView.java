/*
 * View callbacks for the outcome of an image upload, each receiving a URL string.
 */
package com.garriren.merchant.ui.individual.view;

import com.garriren.merchant.base.BaseView;

public interface AddSkuLogoView extends BaseView {
    /**
     * 上传图片成功
     */
    void updateImgSuccess(String url);

    /**
     * 上传图片失败
     */
    void updateImgF(String url);
}
