package com.garriren.merchant.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光接收service
 */
public class JMessageService extends JCommonService {
}
