/*
 * Builds a four-tab goods screen in which each tab shows a MessageGoodsFragment. initView pairs
 * each entry of titles with a fragment built from a per-tab number and gives both lists to
 * TheMallPagerAdapter on the ViewPager. It then attaches a MagicIndicator navigator whose tab
 * labels and underline come from initMagicIndicator. ViewPagerHelper.bind moves the indicator as
 * the pager scrolls, and tab clicks move the pager. The indicator reads titles directly, so titles
 * and the fragment list must keep the same length and order.
 */
package com.garriren.merchant.ui.message.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.DecelerateInterpolator
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityAllGoodsBinding
import com.garriren.merchant.ui.message.fragment.MessageGoodsFragment
import com.garriren.merchant.ui.message.presenter.AllGoodsPresenter
import com.garriren.merchant.ui.workbench.adapter.TheMallPagerAdapter
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class AllGoodsActivity : BaseV2Activity<ActivityAllGoodsBinding, AllGoodsPresenter>() {

    /**
     * titles sets both the number of pages and the number of indicator tabs, and index i here is
     * page i in the adapter.
     */
    var titles = arrayOf("全部", "已上架", "已下架", "已售完")

    override fun initPresenter(): AllGoodsPresenter? {
        return AllGoodsPresenter()
    }

    override fun intiLayoutId(): Int {
          return R.layout.activity_all_goods
    }

    override fun initView() {
        setTitleBar("所有商品")
        val messageGoodsFragments = ArrayList<MessageGoodsFragment>()
        val titleStr = ArrayList<String>()
        // The when covers only indices 0 to 3. A fifth title would get a label but no fragment,
        // leaving the two lists out of step.
        for (i in titles.indices) {
            titleStr.add(titles[i])
            when (i) {
                0 -> messageGoodsFragments.add(MessageGoodsFragment(0))
                1 -> messageGoodsFragments.add(MessageGoodsFragment(6))
                2 -> messageGoodsFragments.add(MessageGoodsFragment(5))
                3 -> messageGoodsFragments.add(MessageGoodsFragment(7))
            }
        }
        val adapter = TheMallPagerAdapter(supportFragmentManager, messageGoodsFragments, titleStr)
        binding!!.viewPager.adapter = adapter
        binding!!.viewPager.currentItem = 0
        // The navigator is set before bind so that page-change callbacks forwarded by
        // ViewPagerHelper reach a ready navigator.
        binding!!.magicIndicator.navigator = initMagicIndicator()
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * isNeedLogin warns that the login has expired and routes to the login page.
     */
    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    //指示器
    private fun initMagicIndicator(): CommonNavigator? {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.text = titles[index]
                titleView.textSize = 17f
                titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // The leading 80 is the alpha byte, so unselected labels are grey at about half
                // opacity.
                titleView.normalColor = Color.parseColor("#80777777")
                titleView.selectedColor = Color.parseColor("#333333")
                // Setting currentItem scrolls the pager, and through bind this also moves the
                // underline to the tapped tab.
                titleView.setOnClickListener { binding!!.viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#FF5858"))
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 25dp instead of
                // matching the label width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                return indicator
            }
        }
        return commonNavigator
    }

}
