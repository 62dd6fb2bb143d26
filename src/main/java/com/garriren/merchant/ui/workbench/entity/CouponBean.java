/*
 * Holds one coupon's details as plain fields with getter and setter pairs. Every field except rule
 * is a String, including counts, money amounts, times and markers such as is_open and can_stacked,
 * so callers must parse or compare the text themselves. Nothing is initialised or validated, and
 * no setter changes any other field.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 *@desc 优惠券详情bean
 */
public class CouponBean {

    private String id;
    private String use_number;
    private String get_number;
    private String store_id;
    private String coupon_name;
    private String is_open;
    /**
     * Amounts stay as text, and string comparison puts "9" after "10", so parse them before
     * comparing or doing arithmetic.
     */
    private String satisfy_money;
    private String coupon_money;
    /**
     * Start and end times are unparsed strings, and the class does not check that start comes
     * before end.
     */
    private String start_time;
    private String end_time;
    /**
     * total_number, surplus_number, get_number and use_number are independent: changing one does
     * not adjust the others, so any sum or difference must be computed by the caller.
     */
    private String total_number;
    private String surplus_number;
    private String use_type;
    /**
     * days is also text, and no link to start_time or end_time is kept.
     */
    private String days;
    private String can_stacked;
    private String rule_model_id;
    private String platform_bear;
    private String kind;
    /**
     * Stored apart from use_number and never combined with it here.
     */
    private String fake_use_number;
    private String subsidy;
    private String staff_id;
    /**
     * The only non-String field, null until setRule is called.
     */
    private List<String> rule;
    /**
     * Stored as text, not boolean, so a check on it has to compare strings.
     */
    private String is_main_user;

    public String getIs_main_user() {
        return is_main_user;
    }

    public void setIs_main_user(String is_main_user) {
        this.is_main_user = is_main_user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getSatisfy_money() {
        return satisfy_money;
    }

    public void setSatisfy_money(String satisfy_money) {
        this.satisfy_money = satisfy_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTotal_number() {
        return total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public String getUse_number() {
        return use_number;
    }

    public void setUse_number(String use_number) {
        this.use_number = use_number;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }

    public String getGet_number() {
        return get_number;
    }

    public void setGet_number(String get_number) {
        this.get_number = get_number;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCan_stacked() {
        return can_stacked;
    }

    public void setCan_stacked(String can_stacked) {
        this.can_stacked = can_stacked;
    }

    public String getRule_model_id() {
        return rule_model_id;
    }

    public void setRule_model_id(String rule_model_id) {
        this.rule_model_id = rule_model_id;
    }

    public String getPlatform_bear() {
        return platform_bear;
    }

    public void setPlatform_bear(String platform_bear) {
        this.platform_bear = platform_bear;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getFake_use_number() {
        return fake_use_number;
    }

    public void setFake_use_number(String fake_use_number) {
        this.fake_use_number = fake_use_number;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<String> getRule() {
        return rule;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setRule(List<String> rule) {
        this.rule = rule;
    }

}
