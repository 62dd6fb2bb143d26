/*
 * Pairs a token string with a file name; both fields stay mutable.
 */
package com.garriren.merchant.bean

class QiniuData(var token:String,var fileName:String)//构造方法)
