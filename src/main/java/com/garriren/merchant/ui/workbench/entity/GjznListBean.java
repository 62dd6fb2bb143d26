/*
 * Wraps rows of list entries; each has an id, a review status, an editable flag, tags, a cover, a
 * creation time and exposure, browse and report counts. Its tags use the TagListBean nested here,
 * a separate class from the package-level one that GjznDetailsBean uses, even though both share
 * the same simple name.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 逛街指南列表
 */
public class GjznListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The id is a String here, unlike the int ids of some other beans, so compare it with
         * equals, not ==.
         */
        private String id;
        /**
         * 1 未通过 2 审核中 3 审核通过 4 展示中
         */
        private int status;
        /**
         * False unless the response sets it, so a row that lacks the key counts as not editable.
         */
        private boolean canEdit;
        private List<TagListBean> tagList;
        private String cover;
        private String createTime;
        /**
         * The three counts default to 0 when the response leaves them out.
         */
        private int exposureNum;
        private int browseNum;
        private int reportNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns 0 when status is missing, which is outside the documented 1 to 4.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(boolean canEdit) {
            this.canEdit = canEdit;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagListBean> tagList) {
            this.tagList = tagList;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getExposureNum() {
            return exposureNum;
        }

        public void setExposureNum(int exposureNum) {
            this.exposureNum = exposureNum;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public int getReportNum() {
            return reportNum;
        }

        public void setReportNum(int reportNum) {
            this.reportNum = reportNum;
        }

        /**
         * describe and type are plain strings; type is kept as text, not as a number.
         */
        public static class TagListBean {
            private String describe;
            private String type;

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
