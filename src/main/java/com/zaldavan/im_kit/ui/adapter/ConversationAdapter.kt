/*
 * Binds chat messages into six row layouts in a RecyclerView adapter, one per direction and kind
 * (text, image, product). For each row, convert fills in the timestamp, avatar, name and send
 * status, then the type-specific content, and registers click ids for the adapter's listener to
 * handle. Timestamp visibility compares each row with the next entry in data, so the list's order
 * matters. Image rows go through setImageMessage, which fetches the bitmap off the main thread,
 * drops results for recycled views by checking a URL tag, and scales large images to fit a 200dp
 * box.
 */
package com.zaldavan.im_kit.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldavan.im_kit.R
import com.zaldavan.im_kit.db.bean.SendType
import com.zaldavan.im_kit.db.uiScope
import com.zaldavan.im_kit.model.message.CommodityMessageBody
import com.zaldavan.im_kit.model.message.ImageMessageBody
import com.zaldavan.im_kit.model.message.SGMessage
import com.zaldavan.im_kit.model.message.TextMessageBody
import com.zaldavan.im_kit.utils.FaceTextUtil
import com.zaldavan.im_kit.utils.IMDateUtil
import com.zaldavan.im_kit.utils.IMDensityUtils
import com.zaldavan.im_kit.utils.IMGlideUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationAdapter(private val activity: Activity) : BaseMultiItemQuickAdapter<SGMessage, BaseViewHolder>(null) {

    init {
        // 1-3: sent text / image / product, 4-6: received text / image / product
        addItemType(1, R.layout.adapter_message_send_txt)
        addItemType(2, R.layout.adapter_message_send_img)
        addItemType(3, R.layout.adapter_message_send_product)
        addItemType(4, R.layout.adapter_message_receiver_txt)
        addItemType(5, R.layout.adapter_message_receiver_img)
        addItemType(6, R.layout.adapter_message_receiver_product)

    }

    override fun convert(helper: BaseViewHolder, item: SGMessage) {
        //时间
        helper.setGone(R.id.tv_time, false)
        // The !! calls require messageBody and its isSelf flag to be non-null, otherwise binding
        // throws. Sent messages use sendTime and received ones use receivedTime.
        val time: Long? = if (item.messageBody?.isSelf!!) {
            item.messageBody?.sendTime?.toLong()
        } else {
            item.messageBody?.receivedTime?.toLong()
        }
        if (time != null) {
            helper.setText(R.id.tv_time, IMDateUtil.getSimpleTime1(time))
            // The last row always shows its time. Other rows show it only when the next row's time
            // differs by more than five minutes: 1,000,000 ms followed by 1,400,000 ms is a
            // 400,000 ms gap, so the label shows. A row with no adapter position (negative) keeps
            // it hidden.
            if (helper.adapterPosition == data.size - 1) {
                helper.setGone(R.id.tv_time, true)
            } else if (helper.adapterPosition >= 0) {
                val nextTime: Long? = if (data[helper.adapterPosition + 1].messageBody?.isSelf!!) {
                    data[helper.adapterPosition + 1].messageBody?.sendTime?.toLong()
                } else {
                    data[helper.adapterPosition + 1].messageBody?.receivedTime?.toLong()
                }
                if (nextTime != null) {
                    // 5 * 60 * 1000 = 300,000 ms, and an equal gap keeps the label hidden.
                    if (Math.abs(nextTime - time) > 5 * 60 * 1000) {
                        helper.setGone(R.id.tv_time, true)
                    }
                }
            } else {
                helper.setGone(R.id.tv_time, false)
            }
        }


        IMGlideUtil.loadAvatar(mContext, item.userInfo?.avatar, helper.getView(R.id.iv_avatar))
        helper.setText(R.id.tv_user_name, item.userInfo?.nickname)
        // The name is shown only for received messages from a sender whose user_type is "2".
        helper.setGone(R.id.tv_user_name, item.userInfo?.user_type == "2" && item.messageBody != null && item.messageBody?.isSelf == false)

        if (item.messageBody?.isSelf == true) {
            // The animated background is set again on every bind so a recycled row that showed the
            // failure drawable gets the animation back. The cast below depends on this drawable
            // being an AnimationDrawable.
            helper.setBackgroundRes(R.id.loading_image, R.drawable.im_anim_loading_location)
            val loading_image = helper.getView<ImageView>(R.id.loading_image)
            val mAnimationDrawable = loading_image.background as AnimationDrawable
            if (item.messageBody?.sendType == SendType.SENDING) {
                helper.setGone(R.id.loading_image, true)
                if (!mAnimationDrawable.isRunning) {
                    mAnimationDrawable.start()
                }
            } else if (item.messageBody?.sendType == SendType.FAIL) {
                helper.setGone(R.id.loading_image, true)
                helper.setBackgroundRes(R.id.loading_image, R.drawable.im_loading_default)
                helper.addOnClickListener(R.id.loading_image)
            } else {
                // Any other send state hides the indicator and stops the animation.
                helper.setGone(R.id.loading_image, false)
                if (mAnimationDrawable.isRunning) {
                    mAnimationDrawable.stop()
                }
            }
        }
        // Each branch casts messageBody to the class its item type implies, so a body of the wrong
        // class throws ClassCastException.
        when (item.itemType) {
            1 -> {
                // Text goes through FaceTextUtil to become a spannable string; null text sets no
                // content.
                helper.setText(R.id.tv_content, (item.messageBody as TextMessageBody).text?.let { FaceTextUtil.toSpannableString(activity, it) })
            }
            4 -> {
                helper.setText(R.id.tv_content, (item.messageBody as TextMessageBody).text?.let { FaceTextUtil.toSpannableString(activity, it) })
            }

            5 -> {
                val url = (item.messageBody as ImageMessageBody).imageUrl
                if (url != null) {
                    // A null URL skips loading, but the image stays clickable.
                    setImageMessage(mContext, url, helper.getView(R.id.iv_content))
                }
                helper.addOnClickListener(R.id.iv_content)
            }

            2 -> {
                val url = (item.messageBody as ImageMessageBody).imageUrl
                if (url != null) {
                    setImageMessage(mContext, url, helper.getView(R.id.iv_content))
                }
                helper.addOnClickListener(R.id.iv_content)
            }
            6, 3 -> {
                val commodityMessageBody = item.messageBody as CommodityMessageBody
                helper.setText(R.id.tv_product_price, "¥${commodityMessageBody.commodityPrice}")
                helper.setText(R.id.tv_product_name, commodityMessageBody.commodityName)
                IMGlideUtil.loadRound2Img(mContext, commodityMessageBody.commodityImage, helper.getView(R.id.iv_product_image), IMDensityUtils.dp2px(activity, 8f))
                helper.addOnClickListener(R.id.ll_content)
            }
        }
        // Every row, of any type, registers both click and long-click on item_view.
        helper.addOnClickListener(R.id.item_view)
        helper.addOnLongClickListener(R.id.item_view)
    }

    private fun setImageMessage(context: Context, url: String, img: ImageView) {
        // The URL tag records which message the view currently shows, so the async load can detect
        // recycling.
        img.setTag(R.id.iv_content, url)
        // The item_view id is reused as a second tag key to keep the view's first layout params,
        // which are restored for small images.
        if (img.getTag(R.id.item_view) == null) {
            img.setTag(R.id.item_view, img.layoutParams)
        }
        uiScope.launch {
            // Glide's submit().get() blocks, so it runs on the IO dispatcher; the result comes
            // back to uiScope.
            val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                try {
                    // URLs containing "sgim" are expanded through getAllUrl before loading, here
                    // and in the fallback.
                    val mBitmap = Glide.with(context).asBitmap().load(if (url.contains("sgim")) IMGlideUtil.getAllUrl(url) else url).submit().get()
                    return@withContext mBitmap
                } catch (e: Exception) {
                    // falls back to loading the image by URL below
                }
                // Any load exception yields null, which sends control to the URL-based fallback
                // below.
                return@withContext null
            }
            // If the view was rebound to another URL during the fetch, the result is dropped so it
            // doesn't overwrite the newer image.
            if (img.getTag(R.id.iv_content) != url) {
                return@launch
            }
            if (bitmap != null) {
                // Images larger than 200dp on either side are scaled to fit a 200dp box, keeping
                // the aspect ratio with integer division. If 200dp is 600px, an 800x400 bitmap
                // gets 600x300. Smaller images get the view's original layout params back.
                if (bitmap.width > IMDensityUtils.dp2px(context, 200f) || bitmap.height > IMDensityUtils.dp2px(context, 200f)) {
                    if (bitmap.width >= bitmap.height) {
                        img.layoutParams = LinearLayout.LayoutParams(IMDensityUtils.dp2px(context, 200f), IMDensityUtils.dp2px(context, 200f) * bitmap.height / bitmap.width)
                    } else {
                        // Portrait case: with 200dp as 600px, a 400x800 bitmap gets 300x600.
                        img.layoutParams = LinearLayout.LayoutParams(IMDensityUtils.dp2px(context, 200f) * bitmap.width / bitmap.height, IMDensityUtils.dp2px(context, 200f))
                    }
                } else {
                    (img.getTag(R.id.item_view) as? ViewGroup.LayoutParams)?.let { img.layoutParams = it }
                }
                // The fetched bitmap is drawn with 8dp rounded corners.
                IMGlideUtil.loadRound4Img(context, bitmap, img, IMDensityUtils.dp2px(context, 8f))
            } else {
                // Without a bitmap, Glide loads the URL directly with the same rounding, and the
                // layout params are left unchanged.
                IMGlideUtil.loadRound4Img(context, if (url.contains("sgim")) IMGlideUtil.getAllUrl(url) else url, img, IMDensityUtils.dp2px(context, 8f))
            }
        }

    }
}
