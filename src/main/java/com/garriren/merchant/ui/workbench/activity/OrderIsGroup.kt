/*
 * Two-valued enum, Bale or Batches, carrying no data or behavior.
 */
package com.garriren.merchant.ui.workbench.activity

enum class OrderIsGroup{
    Bale,
    Batches
}
