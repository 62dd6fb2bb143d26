/*
 * Shows one product's details to the merchant. The product id from the launching intent goes to
 * the presenter in initData, and the presenter replies through onDetailsSuccess, onDetailsFail or
 * isNeedLogin. initView must run first, because it creates the image and SKU lists with their
 * adapters and sets up the WebView that onDetailsSuccess later fills. A successful reply sets the
 * text fields, builds the media list with an optional video ahead of the images, replaces the SKU
 * rows and loads the description into the WebView.
 */
package com.garriren.merchant.ui.workbench.activity

import android.view.View
import android.webkit.WebSettings
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityDetailsBinding
import com.garriren.merchant.ui.workbench.adapter.CommodityDetalisGGAdapter
import com.garriren.merchant.ui.workbench.adapter.CommodityDetalisImageAdapter
import com.garriren.merchant.ui.workbench.entity.GoodsDetailsBean
import com.garriren.merchant.ui.workbench.presenter.CommodityDetailsPresenter
import com.garriren.merchant.ui.workbench.view.CommodityDetailsView
import com.garriren.merchant.utils.ItemDecorationUtil
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.GoodsDetailWebViewClient

/**
 * 商品详情
 * */
class CommodityDetailsActivity : BaseV2Activity<ActivityDetailsBinding, CommodityDetailsPresenter>(),
    CommodityDetailsView {
    /**
     * Stays empty when the intent has no "product_id" extra, and the presenter is still called
     * with that empty id.
     */
    private var productId = ""

    override fun initPresenter() = CommodityDetailsPresenter()

    override fun initView() {
        productId = intent.getStringExtra("product_id") ?: ""
        binding!!.header.setTitle("商品详情")
        // Each list is created before its adapter, so the adapter holds the same instance that
        // onDetailsSuccess and dynamicLoadList append to.
        productImgList = ArrayList()
        adapterImg = CommodityDetalisImageAdapter(this, productImgList)
        binding!!.goodsImages.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration2(this))
        binding!!.goodsImages.adapter = adapterImg
        goodsGG = ArrayList()
        adapterGG = CommodityDetalisGGAdapter(this, goodsGG)
        binding!!.goodsGroupList.adapter = adapterGG
        //商品详情使用webview，需要设置一下
        binding!!.goodsDetail.settings?.javaScriptEnabled = true
        binding!!.goodsDetail.settings.loadWithOverviewMode = true
        binding!!.goodsDetail.settings.builtInZoomControls = false
        binding!!.goodsDetail.settings.displayZoomControls = false
        binding!!.goodsDetail.settings.loadsImagesAutomatically = true

        // 提高网页渲染的优先级 优化显示
        binding!!.goodsDetail.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 设置为false能够显示图片
        binding!!.goodsDetail.settings.blockNetworkImage = false
        // Together with loadWithOverviewMode above, the page lays out at its own width and is then
        // zoomed out to fit the screen.
        binding!!.goodsDetail.settings.useWideViewPort = true
        // Caching is off, so every load fetches the description again.
        binding!!.goodsDetail.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The client receives the same settings object that was configured above.
        binding!!.goodsDetail.webViewClient =
            GoodsDetailWebViewClient(binding!!.goodsDetail.settings)
        // Keeps the WebView from taking focus away from the rest of the page.
        binding!!.goodsDetail.setFocusable(false)
    }

    override fun initData() {
        mPresenter!!.getGoodsDetail(productId)
    }

    override fun initListener() {
        binding!!.header.setGoBackListener {
            finish()
        }
    }

    /**
     * 获取商品信息成功
     * */
    override fun onDetailsSuccess(goodsDetailsBean: GoodsDetailsBean) {
        binding!!.tvGoodsName.text = goodsDetailsBean.product_name
        // Category and style are optional. Only the first style's title is shown, and a missing
        // value leaves the view's layout text in place.
        goodsDetailsBean.productClass?.let { binding!!.tv1.text = it.title }
        goodsDetailsBean.productStyle?.let {
            if (it.size > 0) {
                binding!!.tv2.text = it[0].title
            }
        }
        binding!!.tv3.text = goodsDetailsBean.express_sourceS
        // Freight is shown as given only when it is non-empty and above zero. For example, "12.5"
        // shows as "12.5", while "0" shows the free-shipping label "包邮".
        val txtFreight =
            if (goodsDetailsBean.freight.isNotEmpty() && goodsDetailsBean.freight.toDouble() > 0) {
                goodsDetailsBean.freight
            } else {
                "包邮"
            }
        binding!!.tv4.text = txtFreight
        binding!!.tv5.text = goodsDetailsBean.is_saleS
        binding!!.tv6.text = goodsDetailsBean.sort
        binding!!.tv7.text = goodsDetailsBean.statusS
        binding!!.tv8.text = goodsDetailsBean.updateTime
        // Names the timestamp shown in tv8 by status. "6" labels it as listing time, "5" as
        // delisting time, and any other code as sold-out time.
        val statusText = when (goodsDetailsBean.status) {
            "6" -> "上架时间"
            "5" -> "下架时间"
            else -> "售罄时间"
        }
        binding!!.tvStatus.text = statusText
        val video = goodsDetailsBean.video
        // A non-empty video is added first with the flag true, so it comes before the images in
        // the gallery.
        if (video?.isNotEmpty() == true) {
            productImgList?.add(GoodsDetailsBean.ProductImgBean(video, true))
        }
        // The gallery shows when there are images or a video was just added. For example, a video
        // with no images still shows the gallery with one entry.
        if (goodsDetailsBean.productImg.size > 0 || productImgList?.isNotEmpty() == true) {
            goodsDetailsBean.productImg?.let {
                for (i in it.indices) {
                    productImgList?.add(GoodsDetailsBean.ProductImgBean(it[i].imgUrl, false))
                }
            }
            binding!!.imageTitle.visibility = View.VISIBLE
            binding!!.goodsImages.visibility = View.VISIBLE
            adapterImg!!.setNewData(productImgList)
        } else {
            binding!!.imageTitle.visibility = View.GONE
            binding!!.goodsImages.visibility = View.GONE
        }
        dynamicLoadList(goodsDetailsBean)

        //webview直接加载图文详情
        val content = goodsDetailsBean.content
        // The content string is passed to loadUrl, so it is treated as an address, not as inline
        // HTML.
        binding!!.goodsDetail.loadUrl(content)
    }

    /**
     * 显示sku
     * */
    private fun dynamicLoadList(goodsDetailsBean: GoodsDetailsBean) {
        val beanList = goodsDetailsBean.skuApp
        // Clearing and refilling the list the adapter already holds lets notifyDataSetChanged
        // redraw with the new SKUs. Assigning a new list to goodsGG would cut it off from the
        // adapter.
        goodsGG!!.clear()
        goodsGG!!.addAll(beanList)
        adapterGG!!.notifyDataSetChanged()
    }

    override fun onDetailsFail(message: String) {
        ToastUtil.show("加载失败")
    }

    /**
     * Called when the session has expired: shows a notice and opens the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    //-------------------------------------------variate-------------------------------------------
    private var adapterImg: CommodityDetalisImageAdapter? = null
    private var adapterGG: CommodityDetalisGGAdapter? = null
    private var productImgList: ArrayList<GoodsDetailsBean.ProductImgBean>? = null
    private var goodsGG: MutableList<GoodsDetailsBean.SkuAppBean>? = null

    // -------------------------------------------------------override--------------------------------------------------------
    override fun immersionBarIsDarkFont() = false

    override fun intiLayoutId() = R.layout.activity_details

}
