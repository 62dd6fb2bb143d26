/*
 * Lists three states, Mine, Others and Unoccupied, with no data or behavior.
 */
package com.garriren.merchant.ui.workbench.activity

enum class OrderFollowStatus {
    Mine,
    Others,
    Unoccupied
}
