/*
 * Receives the result string of a successful image upload.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;

public interface PhoneViewView extends BaseView {
    void ImgSuccess(String data);//上传图片成功
}
