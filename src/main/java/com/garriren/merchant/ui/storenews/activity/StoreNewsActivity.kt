/*
 * Shows a two-tab screen in which a ViewPager holds two StoreNewsFragment pages, built with
 * arguments 0 and 1, under a MagicIndicator tab strip labelled from mTitles. initView fills the
 * fragment list, sets the pager adapter and the navigator, and then binds the indicator to the
 * pager with ViewPagerHelper so that swipes move the tab highlight. Tab clicks set the pager's
 * current item. The pager counts its pages from mFragment while the tab strip counts from mTitles,
 * so both must keep the same length and order.
 */
package com.garriren.merchant.ui.storenews.activity

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityStoreNewsBinding
import com.garriren.merchant.ui.storenews.fragment.StoreNewsFragment
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 商家动态
 *
 */
class StoreNewsActivity : BaseV2Activity<ActivityStoreNewsBinding?, BasePresenter<*, *>?>() {
    /**
     * Filled only in initView, where each run appends two pages, so initView must run once per
     * activity.
     */
    private var mFragment: ArrayList<Fragment> = arrayListOf()
    val mTitles = arrayOf("已发布", "动态库")

    override fun initView() {
        binding?.let { binding ->
            mFragment.add(StoreNewsFragment(0))
            mFragment.add(StoreNewsFragment(1))
            // Keeps the other page attached while it is off-screen, so switching tabs does not
            // rebuild its fragment.
            binding.viewPager.offscreenPageLimit = 2
            binding.viewPager.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            binding.viewPager.adapter = initViewPagerAdapter()
            binding.indicator.navigator = initMagicIndicator()
            // Forwards the pager's scroll and selection events to the indicator, so the underline
            // and title colours follow swipes.
            ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        }
    }

    override fun initData() {

    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_store_news
    }

    /**
     * No presenter: this screen loads nothing itself, and initData is empty.
     */
    override fun initPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }

    override fun initListener() {
        binding?.ivBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@StoreNewsActivity.finish()
            }
        })
    }

    /**
     * Reacts to an expired login by showing a toast and then opening the login page through
     * RouterHopIntentHelper.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    /**
     * 已发布和动态库两页
     */
    private fun initViewPagerAdapter(): PagerAdapter {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the other stays STARTED, so work done on resume runs again on each tab change.
        return object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return mFragment.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragment[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // position ranges up to mFragment.size - 1, so mTitles needs at least that many
                // entries.
                return mTitles[position]
            }
        }
    }

    private fun initMagicIndicator(): CommonNavigator {
        var commonNavigator = CommonNavigator(this)
        // Adjust mode gives the tabs equal shares of the strip's width, and scrollPivotX sets
        // where the selected tab settles if the strip scrolls.
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                var simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setMinScale(1f)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.setWidth(UIUtil.dip2px(context, 80.0))
                simplePagerTitleView.textSize = 16f
                // The size comes from the dimension resource in raw pixels, so it is not scaled a
                // second time.
                simplePagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_14).toFloat()
                )
                simplePagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        this@StoreNewsActivity, R.color.color_333333
                    )
                )
                simplePagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        this@StoreNewsActivity, R.color.color_f54f76
                    )
                )
                // Setting currentItem scrolls the pager, and the bound indicator then follows
                // through ViewPagerHelper.
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        binding?.let { binding ->
                            binding.viewPager.currentItem = index
                        }

                    }

                })
                simplePagerTitleView.setBOLD(true)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                var linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        this@StoreNewsActivity, R.color.color_f54f76
                    )
                )
                // MODE_EXACTLY draws a line of fixed width centred under the selected title rather
                // than one sized to the text. With density 3, dip2px turns 20dp into 60px and 2dp
                // into 6px.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The end interpolator makes the line's trailing edge decelerate, so during a
                // swipe the line stretches and then catches up.
                linePagerIndicator.setEndInterpolator(DecelerateInterpolator(1.6f)!!)
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20.0).toFloat())
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                return linePagerIndicator
            }

        }
        return commonNavigator
    }
}
