/*
 * Pairs an image's local path with its uploaded URL and a flag saying whether an image is present;
 * the one constructor sets all three, and each can be changed later through its setter.
 */
package com.garriren.merchant.ui.workbench.entity;

/**
 * 上传图片
 */
public class UpImageBean {

    /**
     * These empty-string and false defaults are replaced by the only constructor, so a null
     * argument there leaves the field null.
     */
    private String imgLocalPath = "";
    private String imgUpUrl = "";
    private boolean hasImage = false;

    /**
     * Stores the three arguments as given, with no check that the paths are non-empty or that
     * hasImage matches them.
     */
    public UpImageBean(String imgLocalPath, String imgUpUrl, boolean hasImage) {
        this.imgLocalPath = imgLocalPath;
        this.imgUpUrl = imgUpUrl;
        this.hasImage = hasImage;
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public String getImgUpUrl() {
        return imgUpUrl;
    }

    public void setImgUpUrl(String imgUpUrl) {
        this.imgUpUrl = imgUpUrl;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }
}
