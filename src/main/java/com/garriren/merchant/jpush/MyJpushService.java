package com.garriren.merchant.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义JPush Service
 */
public class MyJpushService extends JCommonService {

}
