/*
 * Shows one dynamic post: initView reads the post id from the intent, initData asks the presenter
 * for its details, and dynamicDetailSuccess stores them in dynamicDetails and fills the views
 * through setViewData. Image posts go into a banner, and any other type plays its first resource
 * in a GSY video player. The relation button either confirms a cancel or links directly through
 * the presenter, and onRelate then updates the stored flag, redraws the button and posts a
 * DynamicEvent. Lifecycle callbacks forward to GSYVideoManager so playback follows the screen.
 */
package com.garriren.merchant.ui.storenews.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.bean.DynamicDetails
import com.garriren.merchant.bean.DynamicDetails.DynamicImg
import com.garriren.merchant.databinding.ActivityDynamicDetailsBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.event.DynamicEvent
import com.garriren.merchant.ui.storenews.presenter.DynamicDetailsPresenter
import com.garriren.merchant.ui.storenews.view.DynamicDetailsView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.mbanner.holder.MZHolderCreator
import com.garriren.merchant.widget.mbanner.holder.MZViewHolder

import org.greenrobot.eventbus.EventBus

/**
 * 用户动态详情
 */
class DynamicDetailsActivity : BaseV2Activity<ActivityDynamicDetailsBinding, DynamicDetailsPresenter>()
    , DynamicDetailsView {
    /**
     * Empty until initView runs, then sent with every detail and relate request.
     */
    private var dynamicId: String = ""
    override fun initPresenter(): DynamicDetailsPresenter {
        return DynamicDetailsPresenter()
    }

    override fun initView() {
        // The `!!` throws if the launching intent lacks the "dynamicId" extra, so every caller
        // must supply it.
        dynamicId = intent.getStringExtra("dynamicId")!!
    }

    override fun onBackPressed() {
        // True when a fullscreen video window was open and has been closed, in which case the
        // press is consumed and the activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        GSYVideoManager.onResume()
        super.onResume()
    }

    override fun onPause() {
        GSYVideoManager.onPause()
        super.onPause()
    }

    /**
     * Releases every player so no video keeps playing after the screen is gone.
     */
    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun initListener() {
        binding?.let {
            it.ivBack.setOnClickListener { finish() }
            // Relies on dynamicDetails having loaded. An already related post asks for
            // confirmation and then requests a cancel with true, while an unrelated post is linked
            // at once with false.
            it.relation.setOnClickListener { dynamicDetails.run {
                if (this!!.isRelate) {
                    DialogHelper.noticePop4DialogShow(this@DynamicDetailsActivity, "确认取消关联此条动态吗？",
                        "确定", "取消", object : DialogOnBackClick.OnClickDialog2 {
                            override fun goClick2() {
                                mPresenter?.dynamicRelate(dynamicId, true)
                            }

                            // Does nothing, leaving the relation unchanged.
                            override fun goClick1() {
                            }
                        })
                } else {
                    mPresenter?.dynamicRelate(dynamicId, false)
                }
            } }
        }
    }

    override fun OnError(error: String) {
        ToastUtil.show(error)
    }

    /**
     * Presenter callback after a relate request succeeds, where isCancel true means the link was
     * removed.
     */
    override fun onRelate(isCancel: Boolean, dynamicId: String) {
        dynamicDetails!!.run {
            isRelate = !isCancel
            // Passing 2 keeps the bottom bar visible with the new state, whatever pubType the post
            // had.
            changeRelation(2, !isCancel)
            //发送消息
            EventBus.getDefault()
                .post(
                    DynamicEvent(
                        dynamicId,
                        isCancel,
                        -1
                    )
                )
        }
    }

    /**
     * A null result is ignored, so earlier data and views stay as they were.
     */
    override fun dynamicDetailSuccess(data: DynamicDetails?) {
        data?.let {
            dynamicDetails = it
            setViewData()
        }
    }

    /**
     * Null until the first successful load, and read by the click handler and by onRelate.
     */
    private var dynamicDetails: DynamicDetails? = null
    private fun setViewData() {
        @Suppress("NAME_SHADOWING")
        binding?.let { binding ->
            dynamicDetails?.run {
                // A pubType of 1 hides the bottom bar, 2 shows the relation button, and any other
                // value leaves the bar's visibility untouched.
                changeRelation(this.pubType, this.isRelate)
                GlideUtil.loadAvatar(authorImg, binding.head)
                initImgOrVidio(this.dynamicImgList, type)
                binding.name.text = this.author
                // Title, scene and topic views are only switched to visible when their value is
                // non-null, and nothing here hides them again.
                if (null != title) {
                    binding.tvTitlename.visibility = View.VISIBLE
                    binding.tvTitlename.text = title
                }
                binding.tvDesc.text = description
                binding.tvDate.text = createTime
                if (null != sceneName) {
                    binding.tvSceneTitle.visibility = View.VISIBLE
                    binding.tvSceneTitle.text = sceneName
                }
                if (null != topicName) {
                    binding.llTopicTitle.visibility = View.VISIBLE
                    binding.tvTopicTitle.text = topicName
                }
                // A null browseNum is treated as "0" before formatting, and the 浏览 suffix is
                // appended.
                binding.lookNum.text = "${StringUtil.formatBigNum(this.browseNum ?: "0")}浏览"
            }
        }
    }

    /**
     * A type of "1" means images, and any other value, null included, is handled as video.
     */
    private fun initImgOrVidio(resourcelist: List<DynamicImg>, type: String?) {//type  1.图片  其他.视频
        binding?.let { binding ->
            if (type == "1") {
                binding.gsyVideoPlayer.visibility = View.GONE
                binding.banner.visibility = View.VISIBLE
                // An image post with no resources hides both the banner and the player.
                if (resourcelist.isNotEmpty()) {
                    binding.banner.visibility = View.VISIBLE
                    // The creator builds a fresh BannerViewHolder for each page.
                    binding.banner.setPages<MZViewHolder<*>>(resourcelist, object : MZHolderCreator<BannerViewHolder> {
                        override fun createViewHolder(): BannerViewHolder {
                            return BannerViewHolder()
                        }

                    })
                } else {
                    binding.banner.visibility = View.GONE
                    binding.gsyVideoPlayer.visibility = View.GONE
                }
                // Moves the pager to index 1 without animation, and runs for both the empty and
                // non-empty list.
                binding?.banner?.viewPager?.setCurrentItem(1, false)
            } else {
                binding.banner.visibility = View.GONE
                binding.gsyVideoPlayer.visibility = View.VISIBLE
                // Only the first resource is played, and first() throws NoSuchElementException if
                // a video post has an empty list.
                initVideo(resourcelist.first())
            }
        }
    }

    /**
     * Called on an expired session, it shows a toast and routes to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun initData() {
        // Depends on dynamicId already holding the extra read in initView.
        mPresenter?.dynamicDetail(dynamicId)
    }

    /**
     * A relationType of 1 hides the bar, while 2 shows it with "取消关联" styling when relate is true
     * and "关联" styling otherwise, and other values change nothing.
     */
    private fun changeRelation(relationType: Int, relate: Boolean) {
        binding?.let { binding ->
            when (relationType) {
                1 -> {
                    binding.bottom.visibility = View.GONE
                }
                2 -> {
                    binding.bottom.visibility = View.VISIBLE
                    if (relate) {
                        binding.relation.text = "取消关联"
                        binding.relation.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                        binding.relation.setBackgroundResource(R.drawable.shape_stroke_cccccc_25dp)
                    } else {
                        binding.relation.text = "关联"
                        binding.relation.setTextColor(ContextCompat.getColor(this, R.color.color_f54f76))
                        binding.relation.setBackgroundResource(R.drawable.shape_stroke_f54f76_25dp)
                    }
                }
            }
        }
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_dynamic_details
    }

    /**
     * createView must run before onBind, because mIv is lateinit and is only assigned there.
     */
    class BannerViewHolder : MZViewHolder<DynamicImg> {
        private lateinit var mIv: ImageView
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null)
            mIv = view.findViewById(R.id.bannerImg)
            return view
        }

        override fun onBind(context: Context?, position: Int, data: DynamicImg?) {
            // Loads the resource's imgUrl into the inflated ImageView, and both context and data
            // may be null.
            GlideUtil.loadImg(context, data?.imgUrl, mIv)
        }
    }

    /**
     * The resource's imgUrl serves as the video address and its cover as the preview image, with
     * playback cached while streaming.
     */
    private fun initVideo(dynamic: DynamicImg) {
        GSYVideoOptionBuilder().setIsTouchWiget(false)
            .setUrl(dynamic.imgUrl)
            .setVideoTitle("")
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setShowPauseCover(true)
            .setNeedShowWifiTip(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(true)
            .build(binding?.gsyVideoPlayer)
        binding?.gsyVideoPlayer?.loadCoverImage(dynamic.cover, R.color.black_50, R.color.black_50)
        // Hides the player's own title and back button, so navigation goes through the activity's
        // back arrow.
        binding?.gsyVideoPlayer?.titleTextView?.visibility = View.GONE
        binding?.gsyVideoPlayer?.backButton?.visibility = View.GONE
        binding?.gsyVideoPlayer?.setNeedMute(false)
        // Opens the activity-level fullscreen window, which onBackPressed closes through
        // backFromWindowFull.
        binding?.gsyVideoPlayer?.fullscreenButton?.setOnClickListener {
            binding?.gsyVideoPlayer?.startWindowFullscreen(this, true, true)
        }
    }
}
