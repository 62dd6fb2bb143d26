/*
 * Holds one order record for a list of shop orders, together with a list of per-product entries,
 * as plain fields with getters and setters that never read or change each other. Money and time
 * values are mostly kept as strings, while status, type and flag values are ints that read 0 when
 * never set. A few getters (staff id, receiver name and phone, task text, product name) turn a
 * null field into an empty string and store that back. Paging and filter values (select type, time
 * range, quantity, page number and size) sit on the same object next to the order data.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 微店订单 列表的 bean
 */

public class TheMallListFgtBean {

    /**
     * Three separate status values live here: this int, the string order_status and the display
     * string statusStr; nothing in the class keeps them in step, so each must be set on its own.
     */
    private int status;
    private int id;
    private String order_code;
    private String store_id;
    /**
     * Read through getStaff_id, which never returns null; the raw field can still be null until
     * that getter runs once.
     */
    private String staff_id;
    private String user_id;
    private String order_status;
    /**
     * Stored and returned as given; it is not derived from status or order_status anywhere in this
     * class.
     */
    private String statusStr;
    private int order_type;
    private int pay_type;
    private String pay_order_code;
    /**
     * The only order-level money value held as a double; the other amounts below are strings, so
     * any arithmetic on them needs the caller to parse them first.
     */
    private double pay_money;
    private String pay_time;
    private String pay_account;
    private String cancel_time;
    private String delivery_time;
    /**
     * Like the other int fields, this reads 0 when never set, so a real 0 and a missing value look
     * the same.
     */
    private int confirm_receipt_type;
    private String confirm_receipt_time;
    private String finish_time;
    private String settlement_time;
    private int service_all;
    private int last_service_status;
    private String last_service_over_time;
    private int refund_money_type;
    /**
     * Kept as a string next to the int refund_money_type; the two are not checked against each
     * other here.
     */
    private String refund_money;
    private String last_refund_money_time;
    private String courier_money;
    private String original_total_money;
    private String puser_coupon_id;
    private String pcoupon_order_ratio;
    private String pcoupon_plat_money;
    private String pcoupon_store_money;
    private String now_pcoupon_plat_money;
    private int is_group;
    private String mall_commission_ratio;
    private String mall_commission_money;
    private String now_mall_commission_money;
    private String maidan_user_coupon_id;
    private String maidan_coupon_discounts_money;
    private String plat_coupon_maidan_money;
    private String store_coupon_maidan_money;
    private String plat_maidan_ratio;
    private String plat_maidan_ratio_money;
    private String store_maidan_ratio;
    private String store_maidan_ratio_money;
    private String maidan_commission_ratio;
    private String maidan_commission_money;
    /**
     * The name and phone getters below replace null with an empty string, but the address getter
     * returns the field as it is, so only the address can come back null.
     */
    private String take_product_name;
    private String take_product_phone;
    private String take_product_address;
    private String customs_clearance_name;
    private String customs_clearance_code;
    private String create_time;
    private String update_time;
    private String date_state;
    /**
     * Its getter and setter sit among the fields rather than with the other accessors; they behave
     * like every plain accessor here.
     */
    private String head_img;
    private String nickname;
    private String mobile;
    private String settlement_money;
    /**
     * Null until setOrderProductVoList is called; the getter hands back this same list object, so
     * changes made through it show up in the bean.
     */
    private List<OrderProductVoListBean> orderProductVoList;

    //以下参数自定义
    private String taskDescribe;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * These six values carry paging and filter input, not order data; the ints default to 0 and
     * the two time strings to null, with no range or order check between startTime and endTime.
     */
    private int selectType;
    private String startTime;
    private String endTime;
    private int quantity;
    private int pageNum;
    private int pageSize;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public Object getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_order_code() {
        return pay_order_code;
    }

    public void setPay_order_code(String pay_order_code) {
        this.pay_order_code = pay_order_code;
    }

    /**
     * Returns 0.0 when the amount was never set, which cannot be told apart from a real zero
     * payment.
     */
    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_account() {
        return pay_account;
    }

    public void setPay_account(String pay_account) {
        this.pay_account = pay_account;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public int getConfirm_receipt_type() {
        return confirm_receipt_type;
    }

    public void setConfirm_receipt_type(int confirm_receipt_type) {
        this.confirm_receipt_type = confirm_receipt_type;
    }

    public String getConfirm_receipt_time() {
        return confirm_receipt_time;
    }

    public void setConfirm_receipt_time(String confirm_receipt_time) {
        this.confirm_receipt_time = confirm_receipt_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getSettlement_time() {
        return settlement_time;
    }

    public void setSettlement_time(String settlement_time) {
        this.settlement_time = settlement_time;
    }

    /**
     * Returned as the raw string, possibly null; no parsing or formatting happens here.
     */
    public String getSettlement_money() {
        return settlement_money;
    }

    public void setSettlement_money(String settlement_money) {
        this.settlement_money = settlement_money;
    }

    public int getService_all() {
        return service_all;
    }

    public void setService_all(int service_all) {
        this.service_all = service_all;
    }

    public int getLast_service_status() {
        return last_service_status;
    }

    public void setLast_service_status(int last_service_status) {
        this.last_service_status = last_service_status;
    }

    public String getLast_service_over_time() {
        return last_service_over_time;
    }

    public void setLast_service_over_time(String last_service_over_time) {
        this.last_service_over_time = last_service_over_time;
    }

    public int getRefund_money_type() {
        return refund_money_type;
    }

    public void setRefund_money_type(int refund_money_type) {
        this.refund_money_type = refund_money_type;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getLast_refund_money_time() {
        return last_refund_money_time;
    }

    public void setLast_refund_money_time(String last_refund_money_time) {
        this.last_refund_money_time = last_refund_money_time;
    }

    public String getCourier_money() {
        return courier_money;
    }

    public void setCourier_money(String courier_money) {
        this.courier_money = courier_money;
    }

    public String getOriginal_total_money() {
        return original_total_money;
    }

    public void setOriginal_total_money(String original_total_money) {
        this.original_total_money = original_total_money;
    }

    public String getPuser_coupon_id() {
        return puser_coupon_id;
    }

    public void setPuser_coupon_id(String puser_coupon_id) {
        this.puser_coupon_id = puser_coupon_id;
    }

    public String getPcoupon_order_ratio() {
        return pcoupon_order_ratio;
    }

    public void setPcoupon_order_ratio(String pcoupon_order_ratio) {
        this.pcoupon_order_ratio = pcoupon_order_ratio;
    }

    public String getPcoupon_plat_money() {
        return pcoupon_plat_money;
    }

    public void setPcoupon_plat_money(String pcoupon_plat_money) {
        this.pcoupon_plat_money = pcoupon_plat_money;
    }

    public String getPcoupon_store_money() {
        return pcoupon_store_money;
    }

    public void setPcoupon_store_money(String pcoupon_store_money) {
        this.pcoupon_store_money = pcoupon_store_money;
    }

    public String getNow_pcoupon_plat_money() {
        return now_pcoupon_plat_money;
    }

    public void setNow_pcoupon_plat_money(String now_pcoupon_plat_money) {
        this.now_pcoupon_plat_money = now_pcoupon_plat_money;
    }

    /**
     * Lazily normalizes null to an empty string and writes it back into the field; for example,
     * after setStaff_id(null) this returns "" and the field itself now holds "".
     */
    public String getStaff_id() {
        if (staff_id == null) {
            staff_id = "";
        }
        return staff_id;
    }

    /**
     * Accepts null, which the getter later turns into an empty string.
     */
    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public String getMall_commission_ratio() {
        return mall_commission_ratio;
    }

    public void setMall_commission_ratio(String mall_commission_ratio) {
        this.mall_commission_ratio = mall_commission_ratio;
    }

    public String getMall_commission_money() {
        return mall_commission_money;
    }

    public void setMall_commission_money(String mall_commission_money) {
        this.mall_commission_money = mall_commission_money;
    }

    public String getNow_mall_commission_money() {
        return now_mall_commission_money;
    }

    public void setNow_mall_commission_money(String now_mall_commission_money) {
        this.now_mall_commission_money = now_mall_commission_money;
    }

    public String getMaidan_user_coupon_id() {
        return maidan_user_coupon_id;
    }

    public void setMaidan_user_coupon_id(String maidan_user_coupon_id) {
        this.maidan_user_coupon_id = maidan_user_coupon_id;
    }

    public String getMaidan_coupon_discounts_money() {
        return maidan_coupon_discounts_money;
    }

    public void setMaidan_coupon_discounts_money(String maidan_coupon_discounts_money) {
        this.maidan_coupon_discounts_money = maidan_coupon_discounts_money;
    }

    public String getPlat_coupon_maidan_money() {
        return plat_coupon_maidan_money;
    }

    public void setPlat_coupon_maidan_money(String plat_coupon_maidan_money) {
        this.plat_coupon_maidan_money = plat_coupon_maidan_money;
    }

    public String getStore_coupon_maidan_money() {
        return store_coupon_maidan_money;
    }

    public void setStore_coupon_maidan_money(String store_coupon_maidan_money) {
        this.store_coupon_maidan_money = store_coupon_maidan_money;
    }

    public String getPlat_maidan_ratio() {
        return plat_maidan_ratio;
    }

    public void setPlat_maidan_ratio(String plat_maidan_ratio) {
        this.plat_maidan_ratio = plat_maidan_ratio;
    }

    public String getPlat_maidan_ratio_money() {
        return plat_maidan_ratio_money;
    }

    public void setPlat_maidan_ratio_money(String plat_maidan_ratio_money) {
        this.plat_maidan_ratio_money = plat_maidan_ratio_money;
    }

    public String getStore_maidan_ratio() {
        return store_maidan_ratio;
    }

    public void setStore_maidan_ratio(String store_maidan_ratio) {
        this.store_maidan_ratio = store_maidan_ratio;
    }

    public String getStore_maidan_ratio_money() {
        return store_maidan_ratio_money;
    }

    public void setStore_maidan_ratio_money(String store_maidan_ratio_money) {
        this.store_maidan_ratio_money = store_maidan_ratio_money;
    }

    public String getMaidan_commission_ratio() {
        return maidan_commission_ratio;
    }

    public void setMaidan_commission_ratio(String maidan_commission_ratio) {
        this.maidan_commission_ratio = maidan_commission_ratio;
    }

    public String getMaidan_commission_money() {
        return maidan_commission_money;
    }

    public void setMaidan_commission_money(String maidan_commission_money) {
        this.maidan_commission_money = maidan_commission_money;
    }

    /**
     * Same null-to-empty pattern as getStaff_id: the first call on a null field stores "" in it
     * and returns it.
     */
    public String getTake_product_name() {
        if (take_product_name == null) {
            take_product_name = "";
        }
        return take_product_name;
    }

    public void setTake_product_name(String take_product_name) {
        this.take_product_name = take_product_name;
    }

    /**
     * Same null-to-empty rule as the name getter, so callers can use the phone text directly
     * without a null check.
     */
    public String getTake_product_phone() {
        if (take_product_phone == null) {
            take_product_phone = "";
        }
        return take_product_phone;
    }

    public void setTake_product_phone(String take_product_phone) {
        this.take_product_phone = take_product_phone;
    }

    /**
     * Unlike the name and phone getters, this returns null when no address was set, so callers
     * must check before using it.
     */
    public String getTake_product_address() {
        return take_product_address;
    }

    public void setTake_product_address(String take_product_address) {
        this.take_product_address = take_product_address;
    }

    public String getCustoms_clearance_name() {
        return customs_clearance_name;
    }

    public void setCustoms_clearance_name(String customs_clearance_name) {
        this.customs_clearance_name = customs_clearance_name;
    }

    public String getCustoms_clearance_code() {
        return customs_clearance_code;
    }

    public void setCustoms_clearance_code(String customs_clearance_code) {
        this.customs_clearance_code = customs_clearance_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDate_state() {
        return date_state;
    }

    public void setDate_state(String date_state) {
        this.date_state = date_state;
    }

    /**
     * Returns "" in place of null and stores it, so later reads of the field also see the empty
     * string until the setter is called again.
     */
    public String getTaskDescribe() {
        if (taskDescribe == null) {
            taskDescribe = "";
        }
        return taskDescribe;
    }

    public void setTaskDescribe(String taskDescribe) {
        this.taskDescribe = taskDescribe;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * No bounds check; any int, including 0 or a negative value, is stored as given.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Page values are stored without validation; a page number or size of 0 is kept as 0.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns null if no list was ever set, and otherwise the same list instance that was passed
     * to the setter.
     */
    public List<OrderProductVoListBean> getOrderProductVoList() {
        return orderProductVoList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * this bean.
     */
    public void setOrderProductVoList(List<OrderProductVoListBean> orderProductVoList) {
        this.orderProductVoList = orderProductVoList;
    }

    /**
     * One product entry of an order, stored in the outer bean's orderProductVoList; it mixes
     * String, double, int and Object fields and has no logic beyond one null-to-empty getter.
     */
    public static class OrderProductVoListBean {

        private String specification;
        private String specs_img_url;
        private int id;
        private int order_id;
        private String product_name;
        /**
         * Fields typed Object take whatever value they were set to; callers must check the runtime
         * type or use toString, and get null when nothing was set.
         */
        private Object product_specs_code;
        private String product_specs;
        /**
         * The three prices are doubles and read 0.0 when never set.
         */
        private double cost_price;
        private double sale_price;
        private double market_price;
        private int order_country;
        /**
         * Plain int count with no lower bound enforced; it reads 0 when never set.
         */
        private int number;
        private Object product_money_ratio;
        private Object product_money;
        private Object plat_coupon_money;
        private Object courier_company;
        private Object courier_code;
        private Object note;
        /**
         * Typed Object here, while the outer order keeps its delivery_time as a String, so the two
         * cannot be compared without converting one.
         */
        private Object delivery_time;
        private Object take_time;
        /**
         * Per-product status, independent of the outer order's status fields.
         */
        private int order_product_status;
        private Object user_coupon_id;
        private Object coupon_total_money;
        private Object coupon_plat_ratio;
        private Object coupon_plat_money;
        private Object coupon_store_money;
        private Object now_plat_money;
        private Object now_store_money;
        private Object create_time;
        private Object update_time;
        private Object data_state;

        public String getSpecs_img_url() {
            return specs_img_url;
        }

        public void setSpecs_img_url(String specs_img_url) {
            this.specs_img_url = specs_img_url;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        /**
         * Never returns null: a null name is replaced by "" and stored, so the product name can be
         * shown directly.
         */
        public String getProduct_name() {
            if (product_name == null) {
                product_name = "";
            }
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * Returns the stored Object as it is, so its type depends entirely on what the setter
         * received.
         */
        public Object getProduct_specs_code() {
            return product_specs_code;
        }

        public void setProduct_specs_code(Object product_specs_code) {
            this.product_specs_code = product_specs_code;
        }

        /**
         * Returns null when unset, unlike getProduct_name.
         */
        public String getProduct_specs() {
            return product_specs;
        }

        public void setProduct_specs(String product_specs) {
            this.product_specs = product_specs;
        }

        public double getCost_price() {
            return cost_price;
        }

        public void setCost_price(double cost_price) {
            this.cost_price = cost_price;
        }

        public double getSale_price() {
            return sale_price;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
        }

        public double getMarket_price() {
            return market_price;
        }

        public void setMarket_price(double market_price) {
            this.market_price = market_price;
        }

        public int getOrder_country() {
            return order_country;
        }

        public void setOrder_country(int order_country) {
            this.order_country = order_country;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public Object getProduct_money_ratio() {
            return product_money_ratio;
        }

        public void setProduct_money_ratio(Object product_money_ratio) {
            this.product_money_ratio = product_money_ratio;
        }

        public Object getProduct_money() {
            return product_money;
        }

        public void setProduct_money(Object product_money) {
            this.product_money = product_money;
        }

        public Object getPlat_coupon_money() {
            return plat_coupon_money;
        }

        public void setPlat_coupon_money(Object plat_coupon_money) {
            this.plat_coupon_money = plat_coupon_money;
        }

        public Object getCourier_company() {
            return courier_company;
        }

        public void setCourier_company(Object courier_company) {
            this.courier_company = courier_company;
        }

        public Object getCourier_code() {
            return courier_code;
        }

        public void setCourier_code(Object courier_code) {
            this.courier_code = courier_code;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public Object getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(Object delivery_time) {
            this.delivery_time = delivery_time;
        }

        public Object getTake_time() {
            return take_time;
        }

        public void setTake_time(Object take_time) {
            this.take_time = take_time;
        }

        public int getOrder_product_status() {
            return order_product_status;
        }

        public void setOrder_product_status(int order_product_status) {
            this.order_product_status = order_product_status;
        }

        public Object getUser_coupon_id() {
            return user_coupon_id;
        }

        public void setUser_coupon_id(Object user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }

        public Object getCoupon_total_money() {
            return coupon_total_money;
        }

        public void setCoupon_total_money(Object coupon_total_money) {
            this.coupon_total_money = coupon_total_money;
        }

        public Object getCoupon_plat_ratio() {
            return coupon_plat_ratio;
        }

        public void setCoupon_plat_ratio(Object coupon_plat_ratio) {
            this.coupon_plat_ratio = coupon_plat_ratio;
        }

        public Object getCoupon_plat_money() {
            return coupon_plat_money;
        }

        public void setCoupon_plat_money(Object coupon_plat_money) {
            this.coupon_plat_money = coupon_plat_money;
        }

        public Object getCoupon_store_money() {
            return coupon_store_money;
        }

        public void setCoupon_store_money(Object coupon_store_money) {
            this.coupon_store_money = coupon_store_money;
        }

        public Object getNow_plat_money() {
            return now_plat_money;
        }

        public void setNow_plat_money(Object now_plat_money) {
            this.now_plat_money = now_plat_money;
        }

        public Object getNow_store_money() {
            return now_store_money;
        }

        public void setNow_store_money(Object now_store_money) {
            this.now_store_money = now_store_money;
        }

        /**
         * Object-typed like the other time fields in this nested class, whereas the outer order
         * holds create_time as a String.
         */
        public Object getCreate_time() {
            return create_time;
        }

        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public Object getData_state() {
            return data_state;
        }

        public void setData_state(Object data_state) {
            this.data_state = data_state;
        }


    }
}
