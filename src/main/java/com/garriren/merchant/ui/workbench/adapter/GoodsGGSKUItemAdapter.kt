/*
 * Binds each SKU row of a goods-attribute list, showing the joined attribute names, two price
 * fields, a stock count and an optional image, and writes every edit straight back into the
 * adapter's data list. Each EditText gets a MyTextChangedListener, kept as a view tag under the
 * field's own id, so the next bind of a recycled row can find and detach it. Image taps go out
 * through CallbackEditListener with the row position and the three image views. The host is
 * expected to hand those same values back to changeImage once a picture is chosen, which shows it
 * and stores its URL in that row.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.TextUtil

/**
 * 商品属性SKU
 */
class GoodsGGSKUItemAdapter(
    private val context: Context,
    private val listener: CallbackEditListener,
    data: MutableList<GoodsGGSKUModel>?
) : BaseQuickAdapter<GoodsGGSKUModel, BaseViewHolder>(R.layout.adapter_add_goods_gg_values_content, data) {

    override fun convert(helper: BaseViewHolder, item: GoodsGGSKUModel) {
        // Read once per bind; the click lambda and all three watchers index data with this value.
        val position = helper.adapterPosition
        // A recycled row still carries the watchers of the row it showed before; they go first, so
        // the setText calls below and later typing write only into this row.
        for (id in intArrayOf(R.id.et_price1, R.id.et_price2, R.id.et_count)) {
            val et = helper.getView<EditText>(id)
            (et.getTag(id) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        }
        // Commas in the stored names are shown as the Chinese enumeration mark, so "红,XL" displays
        // as "红、XL"; a stock count of 0 is shown as an empty field rather than "0".
        helper.setText(R.id.tv_gg_names, item.ggNames.replace(",", "、"))
            .setText(R.id.et_price1, item.skuPrice1)
            .setText(R.id.et_price2, item.skuPrice2)
            .setText(R.id.et_count, if (item.skuConut == 0) "" else item.skuConut.toString())
        //判断是否有图片
        if (item.skuImage.isNullOrEmpty()) {
            // setGone's flag means "visible", so without an image both tag views are shown over
            // the placeholder shape, and once an image exists they are hidden, matching what
            // changeImage does.
            helper.setImageResource(R.id.iv_sku_image, R.drawable.shape_f3f3f3_ffffff_4dp)
            helper.setGone(R.id.iv_sku_image_tag, true)
            helper.setGone(R.id.tv_sku_image_tag, true)
        } else {
            GlideUtil.GlidRoundImgNew(
                GlideUtil.getImgPath(item.skuImage),
                helper.getView(R.id.iv_sku_image),
                DensityUtil.dp2px(4f).toFloat()
            )
            helper.setGone(R.id.iv_sku_image_tag, false)
            helper.setGone(R.id.tv_sku_image_tag, false)
        }
        val addImgContent = helper.getView<ImageView>(R.id.iv_sku_image)
        val addImgTag = helper.getView<ImageView>(R.id.iv_sku_image_tag)
        val addImgTag2 = helper.getView<TextView>(R.id.tv_sku_image_tag)
        // The views are passed out so the host can give them back to changeImage without a rebind.
        addImgContent.setOnClickListener {
            listener.changeOneSkuImage(position, addImgContent, addImgTag, addImgTag2)
        }
        val et1 = helper.getView<EditText>(R.id.et_price1)
        TextUtil.setPricePoint(et1)
        // Added only after the setText calls above, so binding itself never fires this watcher.
        et1.addTextChangedListener(MyTextChangedListener(et1, 1, position, data).also { et1.setTag(R.id.et_price1, it) })
        val et2 = helper.getView<EditText>(R.id.et_price2)
        TextUtil.setPricePoint(et2)
        et2.addTextChangedListener(MyTextChangedListener(et2, 2, position, data).also { et2.setTag(R.id.et_price2, it) })
        // The count field gets no price-point handling; its text is parsed as an Int by the
        // watcher.
        val et3 = helper.getView<EditText>(R.id.et_count)
        et3.addTextChangedListener(MyTextChangedListener(et3, 3, position, data).also { et3.setTag(R.id.et_count, it) })
    }

    /**
     * Writes the field's text into row position of the shared list after each change; tag picks
     * the field: 1 is skuPrice1, 2 is skuPrice2, 3 is skuConut.
     */
    class MyTextChangedListener(
        private var editText: EditText,
        private var tag: Int,
        private var position: Int,
        private var dataS: MutableList<GoodsGGSKUModel>
    ) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            when (tag) {
                1 -> {
                    dataS[position].skuPrice1 = editText.text.toString()
                }
                2 -> {
                    dataS[position].skuPrice2 = editText.text.toString()
                }
                3 -> {
                    // Empty text stores 0. "12" stores 12. Text that toIntOrNull rejects, such as
                    // "99999999999", keeps the previous skuConut.
                    var value = 0
                    if (editText.text.toString().isNotEmpty()) {
                        value = editText.text.toString().toIntOrNull() ?: dataS[position].skuConut
                    }
                    dataS[position].skuConut = value
                }
            }
        }

        /**
         * Only afterTextChanged does work; these two exist because TextWatcher requires them.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Loads imgUrl with 4dp rounded corners into the given view, hides both tag views, and records
     * the URL in the row at position, which must be the index that changeOneSkuImage reported.
     */
    fun changeImage(position: Int,ivContent:ImageView,ivTag:ImageView,tvTag:TextView,imgUrl:String){
        GlideUtil.GlidRoundImgNew(
            GlideUtil.getImgPath(imgUrl),
            ivContent,
            DensityUtil.dp2px(4f).toFloat()
        )
        ivTag.visibility = View.GONE
        tvTag.visibility = View.GONE
        data[position].skuImage = imgUrl
    }

    /**
     * Implemented by the host to start picking an image for one row.
     */
    interface CallbackEditListener {
        fun changeOneSkuImage(position: Int,ivContent:ImageView,ivTag:ImageView,tvTag:TextView)
    }
}
