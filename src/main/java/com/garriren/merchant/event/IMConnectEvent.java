package com.garriren.merchant.event;

/*
 *  IM连接通知
 *
 */
public class IMConnectEvent {
}
