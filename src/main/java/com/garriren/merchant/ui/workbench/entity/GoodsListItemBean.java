/*
 * Holds one page of the goods list as a single list of rows, and each GoodsListItem carries the
 * texts one row shows, its status being one of the codes listed on the class. The outer list can
 * be replaced through setList, while the row fields have only getters, so they are set only when
 * the bean is filled reflectively.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * One page of goods. status: "1" draft, "2" pending review, "3" approved, "4" rejected, "5" off
 * shelf, "6" on sale, "7" sold out.
 */
public class GoodsListItemBean {
    /**
     * Stays null when nothing fills it, so an empty page may read back as null rather than as an
     * empty list.
     */
    private List<GoodsListItem> list;

    public List<GoodsListItem> getList() {
        return list;
    }

    public void setList(List<GoodsListItem> list) {
        this.list = list;
    }

    /**
     * sale_price_str and remain_stock are kept as text, so a row shows them as received without
     * any number parsing.
     */
    public static class GoodsListItem {
        private String id;
        private String status;
        private String product_name;
        private String product_code;
        private String remain_stock;
        private String sale_price_str;
        private String coverImg;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getRemain_stock() {
            return remain_stock;
        }

        public String getSale_price_str() {
            return sale_price_str;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
