package com.garriren.merchant.ui.workbench.presenter

import java.io.Serializable

/**
 * Which orders a statistics request covers; type is the order_type value sent to the server.
 */
enum class OrderType(val type: Int) : Serializable {
    OnLine(1), //线上（商城订单）
    Offline(2) //线下（到店买单）
}
