/*
 * Shows a balance figure handed in by the caller above three swipeable pages, one per tab title,
 * each a BalanseDetailsFragment built with the status value at the same index. initView builds the
 * fragments first, then sets the ViewPager adapter and the indicator navigator, and
 * ViewPagerHelper.bind keeps tab highlight and page position in step. The titles, balanceStatus
 * and fragments arrays are read by shared index from both adapters, so they must keep the same
 * length and order. No presenter is created.
 */
package com.garriren.merchant.ui.reward.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.garriren.merchant.R
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityBalanceDetailsBinding
import com.garriren.merchant.ui.reward.fragment.BalanseDetailsFragment
import com.garriren.merchant.widget.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * <pre>
 *     desc   : 余额详情
</pre> *
 */
class BalanceDetailsActivity : BaseV2Activity<ActivityBalanceDetailsBinding, BasePresenter<*, *>>() {

	val titles = arrayOf("全部", "收入", "支出")
	/**
	 * Status passed to each page, matched to titles by index: "全部" gets 0, "收入" 1, "支出" 2; a title
	 * added without a status here makes initView throw an index error.
	 */
	private val balanceStatus = arrayOf(0, 1, 2)
	/**
	 * Filled once in initView before the pager adapter is set, since the adapter only returns
	 * these prebuilt instances by position.
	 */
	private val fragments = ArrayList<Fragment>()

	override fun initPresenter(): BasePresenter<*, *>? {
		return null
	}

	override fun isNeedLogin() {
		RouterHopIntentHelper.toLoginPage(this)
	}

	override fun intiLayoutId(): Int {
		return R.layout.activity_balance_details
	}

	override fun initData() {
	}

	override fun initView() {
		// The caller puts the balance text under "moneyStr"; a missing extra becomes empty and is
		// shown as "0.00" below.
		val moneyStr = intent.getStringExtra("moneyStr") ?: ""
		binding?.run {
			for ((index,value) in titles.withIndex()) {
				val fragment = BalanseDetailsFragment.newInstance(balanceStatus[index])
				fragments.add(fragment)
			}
			tvCurrentBalance.text = if (moneyStr.isNullOrEmpty()) "0.00" else moneyStr
			// With three pages and a limit of three, every page stays attached once created, so
			// switching tabs does not rebuild them.
			viewPager.offscreenPageLimit = titles.size
			viewPager.adapter = initViewPagerAdapter()
			indicator.navigator = initCommonNavigator()
			// Runs after both adapter and navigator exist, so page swipes move the indicator and
			// the indicator follows the pager.
			ViewPagerHelper.bind(indicator, viewPager)
		}
	}

	private fun initCommonNavigator(): IPagerNavigator? {
		val commonNavigator= CommonNavigator(this)
		commonNavigator.adapter = object: CommonNavigatorAdapter() {
			override fun getCount(): Int {
				return titles.size
			}
			override fun getTitleView(context: Context, index: Int):IPagerTitleView{
				val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
				simplePagerTitleView.minScale = 1.0f
				simplePagerTitleView.text = titles[index]
				simplePagerTitleView.width = UIUtil.dip2px(context,80.0)
				simplePagerTitleView.textSize = 17f
				simplePagerTitleView.normalColor = Color.parseColor("#999999")
				simplePagerTitleView.selectedColor = Color.parseColor("#333333")
				// Tapping a title moves the pager to that index; the bound helper then updates the
				// indicator.
				simplePagerTitleView.setOnClickListener({
					binding.run {
						if (this != null) {
							if (viewPager != null) {
								viewPager.currentItem = index
							}
						}
					}
				})

				simplePagerTitleView.setBOLD(true)
				return simplePagerTitleView
			}
			override fun getIndicator(context:Context):IPagerIndicator{
				val indicator = LinePagerIndicator(context)
				indicator.setColors(Color.parseColor("#F54F76"))
				// MODE_EXACTLY draws the underline at the fixed lineWidth of 16dp instead of the
				// title's width.
				indicator.mode = LinePagerIndicator.MODE_EXACTLY
				indicator.endInterpolator = DecelerateInterpolator(1.6f)
				indicator.lineWidth=UIUtil.dip2px(context, 16.0).toFloat()
				indicator.lineHeight=UIUtil.dip2px(context, 2.0).toFloat()
				indicator.roundRadius=UIUtil.dip2px(context, 2.0).toFloat()
				return indicator
			}
		}
		return commonNavigator
	}

	private fun initViewPagerAdapter(): PagerAdapter? {
		// Only the visible page's fragment is resumed; the others are held at started.
		return object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			override fun getCount(): Int {
				return fragments.size;
			}

			override fun getItem(position: Int): Fragment {
				return fragments[position];
			}

			override fun getPageTitle(position: Int): CharSequence {
				return titles[position];
			}
		}
	}

	override fun initListener() {
		binding?.run {
			ivBack.setOnClickListener(object: View.OnClickListener {
				override fun onClick(v: View?) {
					onBackPressed()
				}
			})
		}
	}

}
