/*
 * Holds a detail record's tags, product rows, text content and cover. The unqualified TagListBean
 * here is the package-level class, not the one nested in GjznListBean.ListBean, which is visible
 * only inside that class.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 逛街指南详情
 */
public class GjznDetailsBean {
    private List<TagListBean> tagList;
    /**
     * The rows reuse GuideGoodsBean.ListBean, so a change to that class also changes what is read
     * here.
     */
    private List<GuideGoodsBean.ListBean> productList;
    private String content;
    private String cover;

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    public List<GuideGoodsBean.ListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<GuideGoodsBean.ListBean> productList) {
        this.productList = productList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
