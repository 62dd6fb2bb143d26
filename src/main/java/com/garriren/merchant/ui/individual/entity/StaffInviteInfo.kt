/*
 * Holds an invite count and invite URL as strings, both defaulting to empty.
 */
package com.garriren.merchant.ui.individual.entity

data class StaffInviteInfo(
    var inviteCounts: String = "",
    var staffInviteUrl: String = ""
)
