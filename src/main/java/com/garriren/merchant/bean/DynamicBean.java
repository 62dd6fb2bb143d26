/*
 * Carries one dynamic of a list response as flat fields with a getter and setter each and no
 * logic. Several fields hold codes rather than text, and they differ in type: dataState and type
 * are Strings, pubType is an int. So each needs its own kind of comparison.
 */
package com.garriren.merchant.bean;

/**
 * One store dynamic of the published list or of the library (dynamic/page, dynamic/stockPage).
 */
public class DynamicBean {
    /**
     * A primitive int, so a missing id reads as 0 and cannot be told from a real id 0.
     */
    private int id;
    private String author;
    private String authorImg;
    private String dataState;//invalid 失效 normal 正常
    private boolean isClear;
    /**
     * browseNum is an int here but a String in DynamicDetails, so moving the count between the two
     * needs a conversion.
     */
    private int browseNum;
    private String cover;
    /**
     * The codes are Strings, so test with "1".equals(type), not with a number comparison.
     */
    private String type;//1 图片 2 视频
    private String title;
    private String description;
    private String createTime;
    private String sceneName;
    /**
     * Unlike type, these codes are ints and compare with ==.
     */
    private int pubType;//1 本店发布 2 关联
    /**
     * Primitive booleans, so isDelete, isRelate and isClear read false when never set.
     */
    private boolean isDelete;
    private boolean isRelate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getDataState() {
        return dataState;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isRelate() {
        return isRelate;
    }

    public void setRelate(boolean relate) {
        isRelate = relate;
    }
}
