/*
 * Wraps a list of rows, each with an id, a title, a short introduction, a start time, a read flag
 * and a detail URL. When read with Gson's default mapping, each field name is the JSON key that
 * fills it.
 */
package com.garriren.merchant.ui.message.entity;

import java.util.List;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class SystemGGBean {

    /**
     * There is no initializer, so the list is null when the response lacks it; check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String briefIntroduction;
        /**
         * Kept as the server's text; nothing here parses it or checks its format.
         */
        private String beginTime;
        /** 0 = not read yet */
        private int readFlag;
        private String detailUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * An absent readFlag reads as 0, the not-read value, so a row that lacks it counts as
         * unread.
         */
        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
