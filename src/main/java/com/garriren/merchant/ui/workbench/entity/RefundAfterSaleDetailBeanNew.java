/*
 * Holds the detail of one after-sale case in two parts: OrderDetails with the case's numbers,
 * times, status and two int flags, and a list of GoodsDetails, each pairing a ProductInfo with the
 * buyer's description and proof image addresses. The outer fields can be replaced through setters,
 * while the nested classes expose only getters. Price is text here while num is an int.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 售后单详情: the case (afterSale/baseInfo) and its goods (afterSale/applyInfo).
 */
public class RefundAfterSaleDetailBeanNew {

    private OrderDetails orderDetails;
    /**
     * Stays null when nothing fills it; each entry is one applied product with its own description
     * and pictures.
     */
    private List<GoodsDetails> goodsList;

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<GoodsDetails> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDetails> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * 申请的商品、描述与凭证图片
     */
    public static class GoodsDetails {
        private ProductInfo productInfo;
        private String desc;
        /**
         * One string per proof picture; stays null when nothing fills it.
         */
        private List<String> screenshot;

        public ProductInfo getProductInfo() {
            return productInfo;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getScreenshot() {
            return screenshot;
        }

        public static class ProductInfo {
            private String imagePath;
            private String productName;
            private String specification;
            private String price;
            /**
             * num is an int, so a missing value reads as 0 rather than null, unlike the text
             * fields beside it.
             */
            private int num;
            private String orderCountryStr;
            /**
             * RefundAfterSaleListBean rows carry a text orderProductId field too.
             */
            private String orderProductId;

            public String getImagePath() {
                return imagePath;
            }

            public String getProductName() {
                return productName;
            }

            public String getSpecification() {
                return specification;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public String getOrderCountryStr() {
                return orderCountryStr;
            }

            public String getOrderProductId() {
                return orderProductId;
            }
        }
    }

    /**
     * 售后单基本信息
     */
    public static class OrderDetails {
        private String orderId;
        /** 0: the buyer's return is not overdue; 1: overdue */
        private int receivingTimeout;
        /**
         * statusStr is the display text and status the raw code; status is a String, so any check
         * on it compares text, not numbers.
         */
        private String statusStr;
        private String afterSaleNo;
        /**
         * The three time fields are plain text, so any ordering or formatting of them is left to
         * the caller.
         */
        private String applyTime;
        private String interveneTime;
        private String completeTime;
        private String orderCode;
        /** 0: handled by the shop; otherwise the platform has stepped in */
        private int paltIn;
        private String status;

        public String getOrderId() {
            return orderId;
        }

        /**
         * Because receivingTimeout is an int, a response without it reads as 0, the not-overdue
         * case.
         */
        public int getReceivingTimeout() {
            return receivingTimeout;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getAfterSaleNo() {
            return afterSaleNo;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getInterveneTime() {
            return interveneTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        /**
         * Because paltIn is an int, a response without it reads as 0, which the field's rule
         * treats as handled by the shop.
         */
        public int getPaltIn() {
            return paltIn;
        }

        public String getStatus() {
            return status;
        }
    }
}
