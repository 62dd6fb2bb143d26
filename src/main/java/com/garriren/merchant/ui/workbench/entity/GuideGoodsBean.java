/*
 * Carries the goods a shopping guide can be linked to, as a list of ListBean rows whose fields all
 * have setters. choseStatus is the one field that does not describe the product: it marks a row as
 * picked. shoppingGuideActivityBean holds these rows for the guide's goods list.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 指南可关联的商品
 */
public class GuideGoodsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String imgUrl;
        private String name;
        private String price;
        /**
         * A primitive boolean defaults to false, so a row starts unpicked unless it is filled or
         * set otherwise.
         */
        private boolean choseStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isChoseStatus() {
            return choseStatus;
        }

        public void setChoseStatus(boolean choseStatus) {
            this.choseStatus = choseStatus;
        }
    }
}
