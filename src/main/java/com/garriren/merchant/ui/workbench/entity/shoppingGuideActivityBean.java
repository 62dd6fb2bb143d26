/*
 * Wraps a row of the guide's linked goods for a multi-type list adapter: getItemType picks the
 * layout, and listBean carries the product for type 2.
 */
package com.garriren.merchant.ui.workbench.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 指南关联商品列表的一项：1 添加按钮，2 商品
 */
public class shoppingGuideActivityBean implements MultiItemEntity {
    private int itemType;
    /**
     * Not set by the constructor, so it stays null for the add-button item and until setListBean
     * is called.
     */
    private GuideGoodsBean.ListBean listBean;

    public shoppingGuideActivityBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public GuideGoodsBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(GuideGoodsBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
