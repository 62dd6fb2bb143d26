/*
 * Holds one discount tag of a guide as the detail returns it and as a draft stores it. Besides the
 * fields InputTagListBean submits, it keeps the tag's own id and the config's title and type.
 */
package com.garriren.merchant.ui.workbench.entity;

/**
 * 指南的优惠标签（详情返回，也存入草稿）
 */
public class TagListBean {
    /**
     * Every field starts null, unlike InputTagListBean's empty-string defaults, so a value missing
     * from a draft reads back as null.
     */
    private String id;
    private String tagConfigId;
    private String title;
    /**
     * type is text here, while getShoppingGuideTagConfigListBean keeps its type as an int, so
     * comparing the two needs a conversion.
     */
    private String type;
    private String describe;
    private String startTime;
    private String endTime;
    private String rebate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagConfigId() {
        return tagConfigId;
    }

    public void setTagConfigId(String tagConfigId) {
        this.tagConfigId = tagConfigId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }
}
