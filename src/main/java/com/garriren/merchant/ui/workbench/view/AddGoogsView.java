/*
 * Callbacks for a screen that adds or edits a product: loading style and class lists, uploading an
 * image or a video, saving the product and loading an existing product's details. Add and edit
 * report success separately but share one error callback.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.bean.GoodsClassBean;
import com.garriren.merchant.bean.GoodsStyleBean;
import com.garriren.merchant.ui.workbench.entity.GoodsBean;

import java.util.ArrayList;

public interface AddGoogsView extends BaseView {
    void getProductStyleSuccess(ArrayList<GoodsStyleBean> list);
    void getProductStyleError(String msg);
    void getProductClassSuccess(ArrayList<GoodsClassBean> list);
    void getProductClassError(String msg);
    void updateImgSuccess(String url);
    void updateImgF(String msg);
    void addOrEditProductError(String msg);
    void addProductSuccess();
    void editSuccess();
    void updateVideoUrlSuccess(String url,String videoId);
    void updateVideoUrlF(String msg);
    void getProductDetailSuccess(GoodsBean bean);
}
