/*
 * Replaces each bracketed face code in a text with the character mapped to it and wraps the result
 * in a SpannableString. The activity parameter is not read.
 */
package com.zaldavan.im_kit.utils

import android.app.Activity
import android.text.SpannableString

/**
 * 表情文字：把 "[微笑]" 这类表情码换成表情字符
 */
object FaceTextUtil {
    /**
     * An ordered map, so the codes are replaced in the order listed.
     */
    private val faces = linkedMapOf(
        "[微笑]" to "\uD83D\uDE42",
        "[大笑]" to "\uD83D\uDE04",
        "[害羞]" to "\uD83D\uDE0A",
        "[哭]" to "\uD83D\uDE22",
        "[生气]" to "\uD83D\uDE20",
        "[惊讶]" to "\uD83D\uDE2E",
        "[爱心]" to "\u2764",
        "[赞]" to "\uD83D\uDC4D",
        "[OK]" to "\uD83D\uDC4C",
        "[握手]" to "\uD83E\uDD1D",
        "[玫瑰]" to "\uD83C\uDF39",
        "[礼物]" to "\uD83C\uDF81"
    )

    @Suppress("UNUSED_PARAMETER")
    fun toSpannableString(activity: Activity, text: String): SpannableString {
        var result = text
        // Every occurrence of a code is replaced, so "[赞][赞]" turns into two characters.
        for ((code, face) in faces) {
            result = result.replace(code, face)
        }
        return SpannableString(result)
    }
}
