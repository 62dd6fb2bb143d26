/*
 * Groups a guide's saved data: a tag list, an activity list, content text and a cover string, all
 * null until their setters run.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

public class NewGuideSavaBean {
    private List<TagListBean> labData;
    /**
     * Uses the same element type that shoppingGuideActivityAdapter displays, so this list can be
     * handed to that adapter as it is.
     */
    private List<shoppingGuideActivityBean> activityData;
    private String inputContent;
    private String inputCover;

    public String getInputCover() {
        return inputCover;
    }

    public void setInputCover(String inputCover) {
        this.inputCover = inputCover;
    }

    public List<TagListBean> getLabData() {
        return labData;
    }

    public void setLabData(List<TagListBean> labData) {
        this.labData = labData;
    }

    public List<shoppingGuideActivityBean> getActivityData() {
        return activityData;
    }

    public void setActivityData(List<shoppingGuideActivityBean> activityData) {
        this.activityData = activityData;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }
}
