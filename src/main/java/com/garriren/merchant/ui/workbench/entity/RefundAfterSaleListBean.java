/*
 * Holds one page of after-sale cases; each ListBean row carries the buyer, the case number, a
 * product summary in ProductInfoBean and two event counters. Only staffId and taskDescribe have
 * setters, so those two are the only row fields that can be changed in place after the page is
 * filled.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 售后单列表 (scddlb/afterSale/list): one page of after-sale cases.
 */
public class RefundAfterSaleListBean {

    /**
     * Has only a getter, so the list is set only when the bean is filled, and stays null if
     * nothing fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * id is an int while afterSaleNo and orderProductId are text; a missing id reads as 0.
         */
        private int id;
        private String orderProductId;
        /** the staff member handling the case; empty while nobody has claimed it */
        private String staffId;
        private String taskDescribe;
        private String head_img;
        private String userAccount;
        private String userName;
        private String afterSaleNo;
        /** 0: handled by the shop; otherwise the platform has stepped in */
        private int paltIn;
        private String statusStr;
        private ProductInfoBean productInfo;
        /**
         * historyEventNum and currentEventNum are ints, so missing counts read as 0.
         */
        private int historyEventNum;
        private int currentEventNum;

        public int getId() {
            return id;
        }

        public String getOrderProductId() {
            return orderProductId;
        }

        public String getStaffId() {
            return staffId;
        }

        /**
         * Under the field's rule, a non-empty id marks the case as claimed and an empty one puts
         * it back to unclaimed.
         */
        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getTaskDescribe() {
            return taskDescribe;
        }

        public void setTaskDescribe(String taskDescribe) {
            this.taskDescribe = taskDescribe;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getUserName() {
            return userName;
        }

        public String getAfterSaleNo() {
            return afterSaleNo;
        }

        public int getPaltIn() {
            return paltIn;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public int getHistoryEventNum() {
            return historyEventNum;
        }

        public int getCurrentEventNum() {
            return currentEventNum;
        }

        public static class ProductInfoBean {
            private String imagePath;
            private String productName;
            private String specification;
            /**
             * price is a double here, unlike the text price of the detail bean's ProductInfo, so
             * printing it directly gives forms such as 12.5 rather than 12.50.
             */
            private double price;
            private int num;

            public String getImagePath() {
                return imagePath;
            }

            public String getProductName() {
                return productName;
            }

            public String getSpecification() {
                return specification;
            }

            public double getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
