package com.garriren.merchant.ui.workbench.entity;

/**
 * The product video slot: url is the uploaded video's address, empty for the add slot.
 */
public class GoodsVideobean {
    private String id;
    private String localPath;
    private String url;

    public GoodsVideobean(String id, String localPath, String url) {
        this.id = id;
        this.localPath = localPath;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
