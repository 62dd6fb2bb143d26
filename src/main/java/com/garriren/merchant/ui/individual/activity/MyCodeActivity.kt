/*
 * Invitation-code screen with two QRCodeFragment pages in a ViewPager under a MagicIndicator title
 * strip. initView builds the pages and the pager adapter, attaches a CommonNavigator from
 * initMagicIndicator, then binds the indicator to the pager. Swiping moves the indicator, and
 * tapping a title moves the pager. isNeedLogin routes to the login page.
 */
package com.garriren.merchant.ui.individual.activity

import android.content.Context
import android.graphics.Color
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityMyCodeBinding
import com.garriren.merchant.ui.individual.fragment.QRCodeFragment
import com.garriren.merchant.ui.individual.presenter.MyCodePresenter
import com.garriren.merchant.ui.workbench.adapter.TheMallPagerAdapter
import com.garriren.merchant.widget.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 *  我的邀请码
 */
class MyCodeActivity : BaseV2Activity<ActivityMyCodeBinding, BasePresenter<*, *>>() {
    override fun initPresenter(): MyCodePresenter {

        return MyCodePresenter()
    }

    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this)
    }

    /**
     * Pages and titles are paired by position, so mFragment and tvSTitles must keep the same order
     * and length. The navigator's count comes from tvSTitles.size alone.
     */
    private val mFragment = ArrayList<Fragment>()
    private var tvSTitles = arrayListOf("小程序邀请", "APP邀请")
    override fun initView() {
        setTitleBar("我的邀请码")
        // The first page, labelled by tvSTitles[0], is built with argument 2, and the second page
        // with argument 1.
        mFragment.add(QRCodeFragment(2))
        mFragment.add(QRCodeFragment(1))
        binding!!.viewPager.adapter = TheMallPagerAdapter(supportFragmentManager, mFragment, tvSTitles)
        binding!!.magicIndicator.navigator = initMagicIndicator()
        // Binding forwards the pager's scroll and selection events to the indicator, so the title
        // highlight and the line follow swipes.
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
        // The screen opens on the first tab.
        binding!!.viewPager.currentItem=0
    }

    /**
     * 初始化标题指示器
     */
    private fun initMagicIndicator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
            .apply {
                scrollPivotX = 0.25f
                // Adjust mode spreads the titles across the full width instead of letting them
                // scroll.
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tvSTitles.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                        val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context).also {
                            it.text = tvSTitles[index]
                            it.setBOLD(true)
                            it.setNormalColor(Color.parseColor("#80777777"))
                            it.selectedColor = Color.parseColor("#333333")
                            it.textSize = 16f
                            it.minScale = 1f
                            // Each title keeps its own index, so tapping the second title sets the
                            // pager to page 1.
                            it.setOnClickListener {
                                binding!!.viewPager.currentItem = index
                            }
                        }
                        return scaleTransitionPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator? {
                        val indicator = LinePagerIndicator(context)
                        indicator.setColors(ContextCompat.getColor(this@MyCodeActivity, R.color.color_f54f76))
                        // MODE_EXACTLY draws the line at lineWidth rather than at the title's
                        // width.
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.endInterpolator = DecelerateInterpolator(1.0f)
                        // dip2px turns dp into pixels, so on a density-3 screen the line is 78 px
                        // wide and 6 px tall.
                        indicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                        indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                        return indicator
                    }
                }
            }
        return commonNavigator
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_my_code
    }

}
