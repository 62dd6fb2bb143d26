/*
 * Carries one dynamic with its media: flat fields plus a list of DynamicImg entries. Whether an
 * entry holds a picture or a video depends on the type code. No method checks or derives anything,
 * so every reference field starts null.
 */
package com.garriren.merchant.bean;

import java.util.List;

/**
 * One store dynamic with its pictures or its video (dynamic/detail).
 */
public class DynamicDetails {
    /**
     * A primitive, so it reads false when never set.
     */
    private boolean isRelate;
    private int pubType;//1 本店发布 2 关联
    private String author;
    private String authorImg;
    /**
     * This list is null until set, not empty, so callers must check for null before iterating.
     */
    private List<DynamicImg> dynamicImgList;
    /**
     * A String code, so compare with "1".equals(type).
     */
    private String type;//1 图片 2 视频
    private String title;
    private String description;
    private String createTime;
    private String sceneName;
    private String topicName;
    /**
     * A String here but an int in DynamicBean, so copying the count between them needs a
     * conversion.
     */
    private String browseNum;

    public boolean isRelate() {
        return isRelate;
    }

    public void setRelate(boolean relate) {
        isRelate = relate;
    }

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public void setAuthorImg(String authorImg) {
        this.authorImg = authorImg;
    }

    public List<DynamicImg> getDynamicImgList() {
        return dynamicImgList;
    }

    public void setDynamicImgList(List<DynamicImg> dynamicImgList) {
        this.dynamicImgList = dynamicImgList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    /**
     * A picture of the dynamic, or its video (imgUrl) with the video's cover.
     */
    public static class DynamicImg {
        /**
         * For a video entry this is the video address, not a picture, so code that loads it as an
         * image must check the parent's type first.
         */
        private String imgUrl;
        private String cover;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
