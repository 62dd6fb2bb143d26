package com.garriren.merchant.ui.workbench.model;

/**
 * 店铺二维码 (wdxx/qRcode): the address of the code image.
 */
public class MyCodeModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
