/*
 * Groups the reports made against a guide under one time text; each ReportsBean holds a report's
 * type text, its content, its own time and image addresses. Both classes implement Serializable
 * and every field is a String or a List, so a whole group serializes as long as the lists it holds
 * are serializable ones.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 指南的一组举报信息
 */
public class TipOffBean implements Serializable {
    /**
     * Labels the group as a whole, separate from each report's own reportTime.
     */
    private String time;
    private List<ReportsBean> reports;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ReportsBean> getReports() {
        return reports;
    }

    public void setReports(List<ReportsBean> reports) {
        this.reports = reports;
    }

    /**
     * Must stay Serializable itself, since the outer class holds a list of these and Java
     * serialization fails on a non-serializable element.
     */
    public static class ReportsBean implements Serializable {
        private String typeStr;
        private String content;
        private String reportTime;
        private List<String> images;

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
