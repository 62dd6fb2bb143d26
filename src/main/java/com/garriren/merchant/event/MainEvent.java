package com.garriren.merchant.event;

/**
 * 主页面event
 */
public class MainEvent {
}
