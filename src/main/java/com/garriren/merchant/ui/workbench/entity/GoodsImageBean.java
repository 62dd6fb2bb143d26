package com.garriren.merchant.ui.workbench.entity;

/**
 * One product image: localPath is the picked file while it uploads, imgUrl the stored key once
 * uploaded, sort its place ("1" first). An entry with neither is the grid's add slot.
 */
public class GoodsImageBean {
    private String id = "";
    private String localPath = "";
    private String imgUrl = "";
    private String sort;

    public GoodsImageBean() {
    }

    public GoodsImageBean(String id, String localPath, String imgUrl) {
        this.id = id;
        this.localPath = localPath;
        this.imgUrl = imgUrl;
    }

    public GoodsImageBean(String id, String localPath, String imgUrl, String sort) {
        this(id, localPath, imgUrl);
        this.sort = sort;
    }

    public GoodsImageBean(String imgUrl, String sort) {
        this.imgUrl = imgUrl;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
