package com.garriren.merchant.event;

/*
 *  发布产品再次刷新数据
 *
 */
public class SendProductEvent {
}
