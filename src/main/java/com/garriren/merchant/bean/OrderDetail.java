/*
 * Carries the full detail of one order: scalar fields for status, amounts, times and codes, plus
 * nested beans for the receiver, the customs-clearance identity, the store, the product lines and
 * the coupons, and a list of after-sale records that reuses RefundAfterSaleListBean.ListBean.
 * Amounts and times are kept as Strings, so any arithmetic or sorting must parse them first. The
 * last four nested classes take their values through constructors. OrderProductVosBeanExtendSelect
 * adds a selection flag to a product line. SelectOrderProductVosBean describes one product to
 * ship. OrderInfoItemBean and CouponBean are list rows whose getItemType returns 0 and 1, so a
 * multi-type adapter can pick a layout for each.
 */
package com.garriren.merchant.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean;

import java.util.List;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class OrderDetail {
    /**
     * status is a String code, while group below is a boxed Integer that stays null when absent;
     * comparing it with an int unboxes it and throws NullPointerException in that case.
     */
    private String status;
    private Integer group;
    private String statusStr;
    private String statusValue;
    /**
     * These three lists start null, not empty, so every reader must check for null before
     * iterating.
     */
    private List<OrderProductVosBean> orderProductVos;
    private List<CouponInfoVoListBean> couponInfoVoList;
    /**
     * The element type belongs to RefundAfterSaleListBean, so a change to ListBean changes what
     * this field holds.
     */
    private List<RefundAfterSaleListBean.ListBean> afterSalesVoList;
    private ReceiverVoBean receiverVo;
    private CustomsClearanceVoBean customsClearanceVo;
    /**
     * Unlike receiverVo and customsClearanceVo, this field's name ends in Bean, and its getter and
     * setter follow that name, so any code or mapping that refers to it must use storeVoBean.
     */
    private StoreVoBean storeVoBean;
    private String userId;
    private String userAccount;
    /**
     * The amount fields are Strings; to compute with them, parse with BigDecimal, e.g. new
     * BigDecimal("12.50").subtract(new BigDecimal("2.00")) gives 10.50, where parsing to double
     * can bring in rounding error.
     */
    private String freight;
    private String orderAmount;
    private String discountAmount;
    private String payAmount;
    private String remark;
    /**
     * Times are Strings in whatever format the response uses; nothing here parses them, and any of
     * them may be null, such as cancelTime on an order that was never cancelled.
     */
    private String orderTime;
    private String orderCode;
    private String payOrderCode;
    private String payWayStr;
    private String payTime;
    private String platformCommission;
    private String cancelTime;
    private String completeTime;
    private String settlementTime;
    private String settlementAmount;
    private String waitSendTime;
    /**
     * Store and platform each get a ratio field and a money field; the spellings differ (Ratio,
     * Ration), and the getters and setters follow each spelling, so renaming one field means
     * renaming its pair of methods too.
     */
    private String storeMaiDanRatioMoney;
    private String storeMaiDanRatio;
    private String platMaiDanRationMoney;
    private String platMaiDanRation;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    public List<OrderProductVosBean> getOrderProductVos() {
        return orderProductVos;
    }

    public void setOrderProductVos(List<OrderProductVosBean> orderProductVos) {
        this.orderProductVos = orderProductVos;
    }

    public List<CouponInfoVoListBean> getCouponInfoVoList() {
        return couponInfoVoList;
    }

    public void setCouponInfoVoList(List<CouponInfoVoListBean> couponInfoVoList) {
        this.couponInfoVoList = couponInfoVoList;
    }

    public List<RefundAfterSaleListBean.ListBean> getAfterSalesVoList() {
        return afterSalesVoList;
    }

    public void setAfterSalesVoList(List<RefundAfterSaleListBean.ListBean> afterSalesVoList) {
        this.afterSalesVoList = afterSalesVoList;
    }

    public ReceiverVoBean getReceiverVo() {
        return receiverVo;
    }

    public void setReceiverVo(ReceiverVoBean receiverVo) {
        this.receiverVo = receiverVo;
    }

    public CustomsClearanceVoBean getCustomsClearanceVo() {
        return customsClearanceVo;
    }

    public void setCustomsClearanceVo(CustomsClearanceVoBean customsClearanceVo) {
        this.customsClearanceVo = customsClearanceVo;
    }

    public StoreVoBean getStoreVoBean() {
        return storeVoBean;
    }

    public void setStoreVoBean(StoreVoBean storeVoBean) {
        this.storeVoBean = storeVoBean;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public String getPayWayStr() {
        return payWayStr;
    }

    public void setPayWayStr(String payWayStr) {
        this.payWayStr = payWayStr;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPlatformCommission() {
        return platformCommission;
    }

    public void setPlatformCommission(String platformCommission) {
        this.platformCommission = platformCommission;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public String getWaitSendTime() {
        return waitSendTime;
    }

    public void setWaitSendTime(String waitSendTime) {
        this.waitSendTime = waitSendTime;
    }

    public String getStoreMaiDanRatioMoney() {
        return storeMaiDanRatioMoney;
    }

    public void setStoreMaiDanRatioMoney(String storeMaiDanRatioMoney) {
        this.storeMaiDanRatioMoney = storeMaiDanRatioMoney;
    }

    public String getStoreMaiDanRatio() {
        return storeMaiDanRatio;
    }

    public void setStoreMaiDanRatio(String storeMaiDanRatio) {
        this.storeMaiDanRatio = storeMaiDanRatio;
    }

    public String getPlatMaiDanRationMoney() {
        return platMaiDanRationMoney;
    }

    public void setPlatMaiDanRationMoney(String platMaiDanRationMoney) {
        this.platMaiDanRationMoney = platMaiDanRationMoney;
    }

    public String getPlatMaiDanRation() {
        return platMaiDanRation;
    }

    public void setPlatMaiDanRation(String platMaiDanRation) {
        this.platMaiDanRation = platMaiDanRation;
    }

    /**
     * Receiver contact details; the address is a single String and is not split into its parts.
     */
    public static class ReceiverVoBean {
        private String name;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * The customs-clearance name and identity-card number; idCard is held in full, and nothing
     * here masks it for display.
     */
    public static class CustomsClearanceVoBean {
        private String name;
        private String idCard;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
    }

    /**
     * Store name and logo, with underscored names like the other snake-case fields.
     */
    public static class StoreVoBean {
        private String logo_img;
        private String store_name;

        public String getLogo_img() {
            return logo_img;
        }

        public void setLogo_img(String logo_img) {
            this.logo_img = logo_img;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }

    /**
     * One product line of the order; price and num are Strings, so a line total needs both parsed,
     * e.g. price "9.90" and num "3" give 29.70.
     */
    public static class OrderProductVosBean {
        private String orderProductId;
        private String imagePath;
        private String productName;
        private String specification;
        private String price;
        private String num;
        /**
         * Logistics fields sit on each line, not on the order, so the lines of one order can ship
         * under different waybills.
         */
        private String logisticsName;
        private String logisticsNo;
        private String deliveryTime;
        private String receiveTime;
        private String commentContent;
        /**
         * Null when unset, independent of commentContent, so a comment may have text without
         * pictures or the reverse.
         */
        private List<String> commentImagePath;

        public String getOrderProductId() {
            return orderProductId;
        }

        public void setOrderProductId(String orderProductId) {
            this.orderProductId = orderProductId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public List<String> getCommentImagePath() {
            return commentImagePath;
        }

        public void setCommentImagePath(List<String> commentImagePath) {
            this.commentImagePath = commentImagePath;
        }
    }

    /**
     * A product row of the batch-shipping picker, with its selected state.
     */
    public static class OrderProductVosBeanExtendSelect {
        /**
         * select is the only mutable state; productVosBean is fixed at construction and held by
         * reference, so changes to that bean show through the wrapper.
         */
        private boolean select;
        private OrderProductVosBean productVosBean;

        public OrderProductVosBeanExtendSelect(boolean select, OrderProductVosBean productVosBean) {
            this.select = select;
            this.productVosBean = productVosBean;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public OrderProductVosBean getProductVosBean() {
            return productVosBean;
        }
    }

    /**
     * One product of a shipping request: the order, the product and the waybill it ships under.
     */
    public static class SelectOrderProductVosBean {
        /**
         * orderId is an int here while every other id in this class is a String, so building one
         * of these needs the order id parsed from its String form.
         */
        private int orderId;
        private String orderProductId;
        private String userId;
        private String storeName;
        private String productName;
        private String logisticsName;
        private String logisticsNo;

        /**
         * All seven values are fixed at construction; only orderProductId, logisticsName and
         * logisticsNo have getters, so the other four have no accessor in this class.
         */
        public SelectOrderProductVosBean(int orderId, String orderProductId, String userId, String storeName,
                                         String productName, String logisticsName, String logisticsNo) {
            this.orderId = orderId;
            this.orderProductId = orderProductId;
            this.userId = userId;
            this.storeName = storeName;
            this.productName = productName;
            this.logisticsName = logisticsName;
            this.logisticsNo = logisticsNo;
        }

        public String getOrderProductId() {
            return orderProductId;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }
    }

    public static class CouponInfoVoListBean {
        private String name;
        private String discountAmount;
        private String typeStr;
        /**
         * An int code next to its display text typeStr; nothing here keeps the two in step.
         */
        private int type;
        /**
         * Both subsidy amounts are Strings, to be parsed like the order's amounts before any
         * arithmetic.
         */
        private String commoditySubsidies;
        private String platformSubsidies;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCommoditySubsidies() {
            return commoditySubsidies;
        }

        public void setCommoditySubsidies(String commoditySubsidies) {
            this.commoditySubsidies = commoditySubsidies;
        }

        public String getPlatformSubsidies() {
            return platformSubsidies;
        }

        public void setPlatformSubsidies(String platformSubsidies) {
            this.platformSubsidies = platformSubsidies;
        }
    }

    /**
     * A label/value row of the order information list (view type 0).
     */
    public static class OrderInfoItemBean implements MultiItemEntity {
        private String title;
        private String context;
        /**
         * Fixed at construction; there is no setter, so a row's highlight cannot change after it
         * is built.
         */
        private boolean red;

        public OrderInfoItemBean(String title, String context) {
            // Delegates with red false, so rows built through this constructor are never red.
            this(title, context, false);
        }

        public OrderInfoItemBean(String title, String context, boolean red) {
            this.title = title;
            this.context = context;
            this.red = red;
        }

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }

        public boolean isRed() {
            return red;
        }

        @Override
        public int getItemType() {
            // Must differ from CouponBean's 1, because the adapter maps each item type to one
            // layout; a new row class needs a new, unused number.
            return 0;
        }
    }

    /**
     * A coupon row of the pay-at-store detail list (view type 1).
     */
    public static class CouponBean implements MultiItemEntity {
        private String title;
        /**
         * Kept by reference, so later changes to the coupon bean show in the row.
         */
        private CouponInfoVoListBean couponInfoBean;

        public CouponBean(String title, CouponInfoVoListBean couponInfoBean) {
            this.title = title;
            this.couponInfoBean = couponInfoBean;
        }

        public String getTitle() {
            return title;
        }

        public CouponInfoVoListBean getCouponInfoBean() {
            return couponInfoBean;
        }

        @Override
        public int getItemType() {
            // Distinguishes coupon rows from OrderInfoItemBean's 0 rows when both are in the same
            // list.
            return 1;
        }
    }
}
