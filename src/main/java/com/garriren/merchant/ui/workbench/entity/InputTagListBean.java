/*
 * Matches TagListBean without its id, title and type, keeping only the config id, text, time
 * window and rebate.
 */
package com.garriren.merchant.ui.workbench.entity;

/**
 * 发布/编辑指南时提交的优惠标签
 */
public class InputTagListBean {
    /**
     * The four text fields start as empty strings rather than null, so reading an untouched tag
     * never yields null for them; rebate alone has no default and starts null.
     */
    private String tagConfigId = "";
    private String describe = "";
    private String startTime = "";
    private String endTime = "";
    private String rebate;

    public String getTagConfigId() {
        return tagConfigId;
    }

    public void setTagConfigId(String tagConfigId) {
        this.tagConfigId = tagConfigId;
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
