package com.garriren.merchant.event;

/*
 *  添加员工再次刷新数据
 *
 */
public class AddStaffRefreshEvent {
}
