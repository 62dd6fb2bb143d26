/*
 * Lists three status kinds; being Serializable, each can go into a Bundle.
 */
package com.garriren.merchant.ui.workbench.activity

import java.io.Serializable

enum class Status : Serializable {
    StoreRevenue,
    StoreOrder,
    Pay
}
