/*
 * Wraps a list of message rows, each with a title, content, a creation time, a read state, a link
 * type and two id strings. The snake_case fields and their getters keep the spelling of the JSON
 * keys, so under Gson's default mapping a renamed field is no longer filled.
 */
package com.garriren.merchant.ui.message.entity;

import java.util.List;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class XtxxSysMsgListBean {

    /**
     * Null, not empty, when the response has no list.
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
        private String content;
        /** "yyyy-MM-dd HH:mm:ss" */
        private String createTime;
        /** 0 = not read yet */
        private int is_read;
        /** 1 order, 2 after-sale case, 3 pay-at-store order */
        private int link_type;
        /**
         * source_id and staff_id stay strings as the server sends them; nothing here converts
         * them.
         */
        private String source_id;
        private String staff_id;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * is_read is 0 both for an unread row and when the key is missing, so the two cases can't
         * be told apart here.
         */
        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        /**
         * Returns 0 when link_type is missing, which is none of 1 to 3, so a caller that branches
         * on it needs a case for other values.
         */
        public int getLink_type() {
            return link_type;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }
    }
}
