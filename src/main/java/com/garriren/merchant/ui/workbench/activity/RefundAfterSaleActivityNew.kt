/*
 * Shows two tabs, each a RefundAfterSaleFragment, which the user switches by swiping a ViewPager
 * or tapping titles in a MagicIndicator bar. initView reads the optional "fromTag" extra, sets up
 * the header, and builds one fragment per title. It then attaches the adapter and navigator and
 * binds them so the bar follows the pager. The fragments list is null until initView fills it, and
 * every later access unwraps it with !!, so the adapter must not be queried earlier. Back in the
 * header closes the screen, and an expired login shows a toast and opens the login page.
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
import com.garriren.merchant.base.HeaderView
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityRefundAfterSaleNewBinding
import com.garriren.merchant.ui.workbench.fragment.RefundAfterSaleFragment
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

  // 退款/售后新页面
class RefundAfterSaleActivityNew : BaseV2Activity<ActivityRefundAfterSaleNewBinding, BasePresenter<*, *>>() {

  /**
   * Titles in tab order; the second title also decides which fragment gets true, through the
   * string check in initView.
   */
  val viewPagerTitles = arrayOf(
    "进行中",
    "全部"
  )

  private var fragments: ArrayList<Fragment>? = null
  /**
   * Nullable; passed unchanged to every fragment, and null when the caller sets no extra.
   */
  private var fromTag : String? = null

  override fun intiLayoutId(): Int = R.layout.activity_refund_after_sale_new

  override fun initView() {
    fromTag = intent.getStringExtra("fromTag")

    // binding!! throws if the binding is still null at this point.
    binding!!.header.setTitle("退款/售后")
    binding!!.header.setTitleBgColor(R.color.white)

    fragments = ArrayList()
    viewPagerTitles.toList().forEach {
      // The flag is true only for the title "全部", so the first tab gets false; renaming that title
      // changes what the second tab receives.
      fragments?.add(RefundAfterSaleFragment(it == "全部", fromTag))
    }

    binding!!.apply {
      // Two pages and a limit of 2 keep both fragments alive while the other is shown.
      vpContent.offscreenPageLimit = 2
      vpContent.adapter = initViewPagerAdapter()
      vpTitle.navigator = initMagicIndicator(vpContent)
      // No currentItem is set, so the screen always opens on the first tab.
      ViewPagerHelper.bind(vpTitle, vpContent)
    }
  }

  override fun initData() {

  }

  override fun initPresenter(): BasePresenter<*, *>? = null

  private fun initViewPagerAdapter(): PagerAdapter {
    // Only the visible fragment is resumed; the offscreen one stays started.
    return object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      override fun getCount(): Int {
        return fragments!!.size
      }

      override fun getItem(position: Int): Fragment {
        // Returns the instances built in initView, by position.
        return this@RefundAfterSaleActivityNew.fragments!![position]
      }

      override fun getPageTitle(position: Int): CharSequence? {
        return viewPagerTitles[position]
      }
    }
  }

  private fun initMagicIndicator(viewPager: ViewPager): CommonNavigator {
    return CommonNavigator(this).apply {
      // Titles share the bar width evenly instead of scrolling.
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

            // A tap selects the page with the same index; the binding then moves the bar.
            setOnClickListener {
              viewPager.currentItem = index
            }
          }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
          return LinePagerIndicator(context).apply {
            setColors(ContextCompat.getColor(this@RefundAfterSaleActivityNew, R.color.color_f54f76))
            mode = LinePagerIndicator.MODE_EXACTLY
            // Only the end edge is eased, so the line stretches during a swipe and then catches
            // up.
            endInterpolator = DecelerateInterpolator(1.6f)
            // 固定宽度的短横线指示器
            lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
            lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
          }
        }
      }
    }
  }

  override fun initListener() {
    // The header's back control just finishes this activity.
    binding!!.header.setGoBackListener(object : HeaderView.GoBackClickListener {
      override fun goBack() {
        finish()
      }
    })
  }

  override fun isNeedLogin() {
    ToastUtil.show("您的登录已过期，请重新登录")
    RouterHopIntentHelper.toLoginPage(this@RefundAfterSaleActivityNew)
  }

}
