package com.garriren.merchant.event

/**
 * 打开商品详情
 */
class ProductEvent(var productId: String)
