/*
 * Carries a product's status block and its name, cover and detail text, the last three as string
 * lists. No field has an initial value, so each getter returns null until its setter runs.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

public class CommodityDetailsBean {
    private ProductStatusBean productStatus;
    /**
     * Holds a list of string lists; nothing here ties its outer size to the sizes of product_name
     * or product_cover.
     */
    private List<List<String>> product_details;
    private List<String> product_name;
    private List<String> product_cover;

    public ProductStatusBean getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(ProductStatusBean productStatus) {
        this.productStatus = productStatus;
    }

    public List<List<String>> getProduct_details() {
        return product_details;
    }

    public void setProduct_details(List<List<String>> product_details) {
        this.product_details = product_details;
    }

    public List<String> getProduct_name() {
        return product_name;
    }

    public void setProduct_name(List<String> product_name) {
        this.product_name = product_name;
    }

    public List<String> getProduct_cover() {
        return product_cover;
    }

    public void setProduct_cover(List<String> product_cover) {
        this.product_cover = product_cover;
    }

    /**
     * This is a static nested type, so it can be created without a CommodityDetailsBean; all three
     * of its values, the status and two times, are plain strings.
     */
    public static class ProductStatusBean {

        private String product_status;
        private String shangjia_time;
        private String xiajia_time;

        public String getProduct_status() {
            return product_status;
        }

        public void setProduct_status(String product_status) {
            this.product_status = product_status;
        }

        public String getShangjia_time() {
            return shangjia_time;
        }

        public void setShangjia_time(String shangjia_time) {
            this.shangjia_time = shangjia_time;
        }

        public String getXiajia_time() {
            return xiajia_time;
        }

        public void setXiajia_time(String xiajia_time) {
            this.xiajia_time = xiajia_time;
        }
    }
}
