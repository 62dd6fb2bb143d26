package com.garriren.merchant.event;

/*
 *  更新交易订单列表事件
 *
 */
public class UpdateSaleOrderListEvent {
}
