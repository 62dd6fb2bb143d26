package com.garriren.merchant.ui.workbench.activity

/**
 * Screen state of an order, derived from the status code of the order detail.
 */
enum class OrderStatus {
    Empty, //未知
    Unpaid, //待付款
    Cancelled, //已取消
    NotDelivered, //待发货
    AdvanceDelivered, //已提前发货
    Receivinged, //已发货（待收货）
    PartialEvaluated, //待评价
    Completed, //已完成
    Settled //已结算
}
