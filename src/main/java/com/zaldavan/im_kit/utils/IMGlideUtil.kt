/*
 * Loads images into ImageViews through Glide, as a circle or with rounded corners. String sources
 * pass through model: null or empty becomes null, and local paths and file: or content: URIs are
 * kept as they are. Other strings go through getAllUrl, which keeps http(s) addresses and prefixes
 * anything else with the base URL from IMManager.tokenCallBack. For example, "a/b.jpg" becomes
 * that base plus "a/b.jpg", or just "a/b.jpg" when no callback is set.
 */
package com.zaldavan.im_kit.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zaldavan.im_kit.IMManager
import com.zaldavan.im_kit.R

object IMGlideUtil {

    fun loadAvatar(context: Context, url: String?, imageView: ImageView) {
        // The default avatar is both the placeholder and the error image, so a failed load ends on
        // it.
        Glide.with(context).load(model(url))
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.im_default_avatar)
            .error(R.drawable.im_default_avatar)
            .into(imageView)
    }

    fun loadRound2Img(context: Context, url: String?, imageView: ImageView, radius: Int) {
        Glide.with(context).load(model(url))
            .transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
            .placeholder(R.drawable.im_image_placeholder)
            .error(R.drawable.im_image_placeholder)
            .into(imageView)
    }

    /**
     * A bitmap in memory needs no address mapping and gets no placeholder.
     */
    fun loadRound4Img(context: Context, bitmap: Bitmap, imageView: ImageView, radius: Int) {
        Glide.with(context).load(bitmap)
            .transform(RoundedCorners(radius.coerceAtLeast(1)))
            .into(imageView)
    }

    fun loadRound4Img(context: Context, url: String, imageView: ImageView, radius: Int) {
        Glide.with(context).load(model(url))
            .transform(RoundedCorners(radius.coerceAtLeast(1)))
            .placeholder(R.drawable.im_image_placeholder)
            .error(R.drawable.im_image_placeholder)
            .into(imageView)
    }

    /** a stored key as a full address under the host app's image prefix */
    fun getAllUrl(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url
        else (IMManager.tokenCallBack?.getImageBaseUrl() ?: "") + url

    /** local files and full addresses as they are, stored keys under the image prefix */
    private fun model(url: String?): String? = when {
        url.isNullOrEmpty() -> null
        // Absolute paths and file: or content: URIs are local, so they skip the URL prefix.
        url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:") -> url
        else -> getAllUrl(url)
    }
}
