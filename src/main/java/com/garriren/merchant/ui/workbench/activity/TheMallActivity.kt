/*
 * Shows mall orders split across seven tabs, each a TheMallFragment given a tab title and an order
 * status code. initView builds the fragments from two parallel arrays and hands them to a pager.
 * It attaches a MagicIndicator navigator, binds it to the pager and opens the tab named by the
 * "currentPosition" extra. When login is required, isNeedLogin shows a toast and routes to the
 * login page.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityTheMallBinding
import com.garriren.merchant.ui.workbench.adapter.TheMallPagerAdapter
import com.garriren.merchant.ui.workbench.fragment.TheMallFragment
import com.garriren.merchant.ui.workbench.presenter.TheMallPresenter
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.SimplePagerMaxTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 商城订单
 */
class TheMallActivity : BaseV2Activity<ActivityTheMallBinding, TheMallPresenter>() {

    private var mTitleName = mutableListOf<String>()
    private var mFragment = ArrayList<Fragment>()
    private var currentPosition = 0

    /**
     * Tab titles, matched by index with orderStatus below. The two arrays must stay the same
     * length and order, because the loop in initView indexes both with the titles' indices.
     */
    private var tvSTitles =
        arrayOf("待付款", "待发货", "已发货", "待评价", "已完成", "已取消", "已结算")
    /**
     * Status code passed to the fragment at the same index; for example, tab 2 "已发货" gets "14".
     */
    private var orderStatus = arrayOf("0", "8", "14", "20", "24", "6", "28")

    override fun initView() {
        // With no extra, the pager opens on the first tab.
        currentPosition = intent.getIntExtra("currentPosition", 0)
        setTitleBar("商城订单")
        // Fresh lists are created here, so the fragments and titles always match the arrays as
        // they stand when initView runs.
        mFragment = ArrayList()
        mTitleName = ArrayList()
        for (i in tvSTitles.indices) {
            mTitleName.add(tvSTitles[i])
            mFragment.add(
                TheMallFragment(
                    tvSTitles[i],
                    orderStatus[i]
                )
            )
        }
        // The adapter receives the fragment list and the title list built in the same order, so
        // page i shows tvSTitles[i].
        binding.viewPager.adapter =
            TheMallPagerAdapter(
                supportFragmentManager,
                mFragment,
                mTitleName
            )
        binding.magicIndicator.navigator = initMagicIndicator()
        // Binding forwards the pager's scroll and selection events to the indicator, so the tab
        // highlight follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Set after binding so the indicator also receives the selection and highlights the
        // starting tab.
        binding.viewPager.currentItem = currentPosition
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initPresenter(): TheMallPresenter {
        return TheMallPresenter()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_the_mall
    }

    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    private fun initMagicIndicator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Keeps the selected title about a quarter of the way across the strip when the tab row
        // scrolls.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Uses the same array as the pager's titles, so the tab count matches the number
                // of pages.
                return tvSTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerMaxTitleView = SimplePagerMaxTitleView(context)
                simplePagerMaxTitleView.text = tvSTitles[index]
                simplePagerMaxTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerMaxTitleView.normalColor = Color.parseColor("#80777777")
                simplePagerMaxTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerMaxTitleView.textSize = 14f
                // Tapping a title switches the pager to that page, and the bound indicator then
                // moves to match.
                simplePagerMaxTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        binding.viewPager.currentItem = index
                    }
                })
                return simplePagerMaxTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat
                    .getColor(this@TheMallActivity, R.color.color_f54f76))
                // MODE_EXACTLY draws the underline at the fixed 25dp lineWidth set below instead
                // of at the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.endInterpolator = DecelerateInterpolator(1.0f)
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                return indicator
            }
        }
        return commonNavigator
    }
}
