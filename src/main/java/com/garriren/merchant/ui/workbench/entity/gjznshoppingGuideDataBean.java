/*
 * A plain data holder with no logic of its own: a creation time string, two counters and two lists
 * of dated count entries, each read and written only through its getter and setter. Both nested
 * types carry the same pair of a date string and a count.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

public class gjznshoppingGuideDataBean {

    private String createTime;
    /**
     * Stored on its own, and nothing here adds up the newCount values in browses, so this total
     * and the list agree only if whoever fills the bean makes them agree.
     */
    private int browseNum;
    private int exposureNum;
    /**
     * Null until setBrowses is called; the getter hands back the stored list itself, not a copy.
     */
    private List<BrowsesBean> browses;
    private List<ExposuresBean> exposures;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getExposureNum() {
        return exposureNum;
    }

    public void setExposureNum(int exposureNum) {
        this.exposureNum = exposureNum;
    }

    public List<BrowsesBean> getBrowses() {
        return browses;
    }

    public void setBrowses(List<BrowsesBean> browses) {
        this.browses = browses;
    }

    public List<ExposuresBean> getExposures() {
        return exposures;
    }

    public void setExposures(List<ExposuresBean> exposures) {
        this.exposures = exposures;
    }

    public static class BrowsesBean {

        private String showDate;
        private int newCount;

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public int getNewCount() {
            return newCount;
        }

        public void setNewCount(int newCount) {
            this.newCount = newCount;
        }
    }

    public static class ExposuresBean {

        private String showDate;
        private int newCount;

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public int getNewCount() {
            return newCount;
        }

        public void setNewCount(int newCount) {
            this.newCount = newCount;
        }
    }
}
