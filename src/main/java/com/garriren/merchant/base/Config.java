/*
 * Shared integer constants: layout and result tags, the server status codes that BaseInfo checks,
 * and LOAD_MORE_SIZE, a page size of 10.
 */
package com.garriren.merchant.base;

public interface Config {
    //配置开始
    int COME_LAYOUT=1;
    int OUT_LAYOUT=2;
    int SELECT_IMG=166;
    int RESULT_TAG=66;
    int oneTpye=1;
    int twoTpye=2;
    int threeTpye=3;



    //配置结束

    //请求码
    int REQUEST_SUCCESS = 20000;         //成功
    int REQUEST_FAIL = 40000;            //失败
    int REQUEST_EXCEPTION = 50000;       //异常
    int REQUEST_NEED_LOGIN = 99999;      //需要登录


    //分页每页条数
    int LOAD_MORE_SIZE = 10;
}
