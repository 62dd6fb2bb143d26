/*
 * Shows two tabs, each a MyTaskFragment, which the user switches by swiping a ViewPager or tapping
 * titles in a MagicIndicator bar. initView builds the fragments first, then attaches the pager
 * adapter and the navigator, binds the two so each follows the other, and finally selects the tab
 * passed in the intent. The titles array sets the number of titles and, through the loop, the
 * number of fragments, so the two counts stay equal. No presenter is used, and an expired login
 * shows a toast and opens the login page.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityMyTaskBinding
import com.garriren.merchant.ui.workbench.fragment.MyTaskFragment
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MyTaskActivity : BaseV2Activity<ActivityMyTaskBinding, BasePresenter<*, *>>() {
    /**
     * Tab to open first, read from the "currentPosition" extra in initView; it defaults to 0, the
     * first tab.
     */
    private  var currentPosition: Int =0
    /**
     * Tab titles in display order; their count sets how many fragments, pager pages and indicator
     * titles exist, so adding a title adds a tab everywhere.
     */
    val viewPagerTitles = arrayOf(
        "待发货",
        "已发货"
    )

    /**
     * Filled once in initView before the adapter is attached; the adapter hands out these same
     * instances by index.
     */
    private val mFragment = mutableListOf<Fragment>() // 各标签页的Fragment

    override fun intiLayoutId(): Int = R.layout.activity_my_task

    override fun initView() {
        currentPosition =intent.getIntExtra("currentPosition", 0)
        setTitleBar("我的任务")

        // 初始化各标签页的fragment
        for (i in viewPagerTitles.indices) {
            // The first tab's fragment gets 8 and every later tab gets 14, so a third title would
            // also get 14.
            val shipmentsTypeValue = if (i == 0) 8 else 14
            MyTaskFragment(shipmentsTypeValue).apply {
                mFragment.add(this)
            }
        }

        binding?.apply {
            // With two pages, a limit of 2 keeps both fragments alive while the other is shown, so
            // switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(2)
            viewPager.adapter = initViewPagerAdapter()
            vpTitle.navigator = initMagicIndicator(viewPager)
            // bind forwards the pager's scroll and selection events to the indicator, so the bar
            // follows swipes; title taps only set the pager item and rely on this binding to
            // update the bar.
            ViewPagerHelper.bind(vpTitle, viewPager)
            // This is set last, after the adapter exists; ViewPager clamps an out-of-range index
            // to the nearest page, so 5 becomes 1.
            viewPager.currentItem = currentPosition
        }
    }

    override fun initPresenter(): BasePresenter<*, *>? = null

    override fun initData() {
    }

    override fun initListener() {

    }

    /**
     * Reacts to an expired login by telling the user and routing to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this@MyTaskActivity)
    }

    private fun initMagicIndicator(viewPager: ViewPager): CommonNavigator {
        return CommonNavigator(this).apply {
            // Adjust mode spreads the titles evenly across the bar width instead of letting them
            // scroll.
            isAdjustMode = true
            scrollPivotX = 0.65f
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = viewPagerTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScaleTransitionPagerTitleView(context).apply {
                        text = viewPagerTitles[index]
                        textSize = 17f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        normalColor = Color.parseColor("#80777777")
                        selectedColor = Color.parseColor("#333333")

                        // A tap selects the page with the same index as the title.
                        setOnClickListener {
                            viewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setColors(ContextCompat.getColor(this@MyTaskActivity, R.color.color_f54f76))
                        mode = LinePagerIndicator.MODE_EXACTLY
                        // Only the end edge is eased while the start edge keeps the default, so
                        // the line stretches during a swipe and then catches up.
                        endInterpolator = DecelerateInterpolator(1.6f)
                        // 固定宽度的短横线指示器
                        lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                        // Sizes are given in dp and converted to pixels; on a screen of density 2,
                        // the line is 50 px wide and 4 px high.
                        lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    }
                }
            }
        }
    }

    private fun initViewPagerAdapter(): PagerAdapter {
        // Only the visible fragment reaches the resumed state; the offscreen one stays started, so
        // work meant for each visit belongs in onResume.
        return object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return mFragment.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragment[position]
            }

            /**
             * Titles are indexed by the same position as the fragments, which relies on both lists
             * having equal length.
             */
            override fun getPageTitle(position: Int): CharSequence? {
                return viewPagerTitles[position]
            }
        }
    }
}
