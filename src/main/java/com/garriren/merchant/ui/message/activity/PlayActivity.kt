/*
 * Plays one video in a GSY player screen, with a cover image and an optional shared-element entry
 * from the view that launched it. goToVideoPlayer puts the video URL, the cover URL and a
 * transition flag into the intent. initView reads the flag, then init sets up the player, the
 * orientation helper and the click handlers. init ends in initTransition, which starts playback
 * either at once or only after the enter transition finishes. onBackPressed first leaves
 * landscape, then releases playback and closes the screen, either with the reverse transition or
 * with a delayed fade.
 */
package com.garriren.merchant.ui.message.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.transition.Transition
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.bean.SwitchVideoModel
import com.garriren.merchant.databinding.ActivityPlayBinding
import com.garriren.merchant.listener.OnTransitionListener
import com.garriren.merchant.utils.GlideUtil

class PlayActivity : BaseV2Activity<ActivityPlayBinding, BasePresenter<*, *>>() {

    /**
     * 是否需要使用到过渡动画
     */
    private var isTransition = false
    /**
     * Created in init and released in onDestroy; onBackPressed reads its screenType to tell
     * whether the player is in landscape.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Holds the window's shared-element enter transition; only addTransitionListener sets it.
     */
    private var transition: Transition? = null

    companion object StaticParams{
        const val TRANSITION = "TRANSITION"
        const val VIDEOURL = "VIDEOURL"
        const val VIDEOFMURL = "VIDEOFMURL"
        const val IMG_TRANSITION = "IMG_TRANSITION"

        /**
         * The transition flag is always true here, so a screen opened through this method takes
         * the transition path on Lollipop and above.
         */
        fun goToVideoPlayer(activity: Activity, view: View?, url: String?, urlfm: String?) {
            val intent = Intent(activity, PlayActivity::class.java)
            intent.putExtra(TRANSITION, true)
            intent.putExtra(VIDEOURL, url)
            intent.putExtra(VIDEOFMURL, urlfm)

            //新的转场动画
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Pairs the tapped view with IMG_TRANSITION. initTransition gives the player the
                // same transition name, and the framework animates between views whose names
                // match.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    Pair<View?, String>(view, IMG_TRANSITION)
                )
                ActivityCompat.startActivity(activity, intent, options.toBundle())
            } else {
                // Before Lollipop there is no shared-element transition, so a fade is used
                // instead.
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
            }
        }

    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_play
    }

    override fun initPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun initView() {
        //是否是转场动画
        isTransition = intent.getBooleanExtra(TRANSITION, false)
        init()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun isNeedLogin() {

    }

    private fun init() {
        // A missing extra becomes an empty string.
        val videoUrl = intent.getStringExtra(VIDEOURL) ?: ""
        val videoFmUrl = intent.getStringExtra(VIDEOFMURL) ?: ""
        // The player takes a list of sources, so the single URL is wrapped in a one-item list with
        // an empty name.
        val gsySwitchVideoModel = SwitchVideoModel("", videoUrl)
        val gsySwitchVideoModelList: MutableList<SwitchVideoModel> = ArrayList()
        gsySwitchVideoModelList.add(gsySwitchVideoModel)

        binding?.videoPlayer?.setUp(gsySwitchVideoModelList, true, "")

        // The cover is loaded into an ImageView built in code and set as the player's thumbnail.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtil.receiveImage(videoFmUrl, imageView)

        binding?.videoPlayer?.thumbImageView = imageView

        //增加title
        binding?.videoPlayer?.titleTextView?.visibility = View.VISIBLE
        //设置返回键
        binding?.videoPlayer?.backButton?.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, binding!!.videoPlayer)


        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        binding?.videoPlayer?.fullscreenButton?.setOnClickListener { orientationUtils?.resolveByClick() }

        //是否可以滑动调整
        binding?.videoPlayer?.setIsTouchWiget(true)

        //设置返回按键功能
        binding?.videoPlayer?.backButton?.setOnClickListener { onBackPressed() }

        // Must run last, because it may start playback, and everything above has to be configured
        // first.
        initTransition()
    }


    override fun onPause() {
        super.onPause()
        binding?.videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.videoPlayer?.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (orientationUtils != null)
            orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding?.videoPlayer?.fullscreenButton?.performClick()
            return
        }
        //释放所有
        binding?.videoPlayer?.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        // When the screen opened with a transition, super.onBackPressed plays the return
        // transition. Otherwise the screen finishes after 500 ms with a fade.
        if (isTransition && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed()
        } else {
            Handler().postDelayed({
                finish()
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
            },500)
        }
    }

    /**
     * 这里是动画,实现Activity的变换效果
     */
    private fun initTransition() {
        // The enter transition is postponed while the player gets its transition name and the end
        // listener is attached, and it is then resumed.
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition()
            ViewCompat.setTransitionName(binding!!.videoPlayer, IMG_TRANSITION)
            addTransitionListener()
            startPostponedEnterTransition()
        } else {
            binding?.videoPlayer?.startPlayLogic()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun addTransitionListener(): Boolean {
        // This is null when the window has no shared-element enter transition, and the method then
        // returns false.
        transition = window.sharedElementEnterTransition
        return if (transition != null) {
            transition!!.addListener(object : OnTransitionListener() {
                override fun onTransitionEnd( transition: Transition) {
                    super.onTransitionEnd(transition)
                    binding?.videoPlayer?.startPlayLogic()
                    // The listener removes itself, so playback is started only once.
                    transition.removeListener(this)
                }
            })
            true
        } else false
    }
}
