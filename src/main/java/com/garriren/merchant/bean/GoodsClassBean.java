package com.garriren.merchant.bean;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class GoodsClassBean {
}
