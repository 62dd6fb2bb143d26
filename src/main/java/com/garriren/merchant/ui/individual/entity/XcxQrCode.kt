/*
 * Pairs an invite count with a QR image URL, both strings defaulting to empty.
 */
package com.garriren.merchant.ui.individual.entity

data class XcxQrCode(
    var inviteCounts: String = "",
    var imgUrl: String = ""
)
