package com.garriren.merchant.ui.workbench.presenter

/**
 * The time range of a statistics request; type is the selectType value sent to the server.
 */
enum class StoreRevenueSelectType(val type: Int) {
    today(1), //今日
    thisMonth(2), //本月
    total(3), //总计
    time(4) //自定义时间（带 startTime、endTime）
}
