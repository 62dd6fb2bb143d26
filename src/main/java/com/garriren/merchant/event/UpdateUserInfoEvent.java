package com.garriren.merchant.event;

/*
 *  更新用户信息事件
 *
 */
public class UpdateUserInfoEvent {
}
