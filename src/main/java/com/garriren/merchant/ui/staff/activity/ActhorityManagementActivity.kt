/*
 * Shows a two-tab permission screen for one role. The activity reads a role id from its launch
 * extras, asks the presenter for that role's permission lists, and gives the app list to the first
 * page and the web list to the second. The pages sit in a ViewPager backed by a list of two
 * fragments. A MagicIndicator tab strip built from the same titles array is bound to that pager,
 * so tab taps and swipes stay in step. Results and errors come back through the AuthView
 * callbacks.
 */
package com.garriren.merchant.ui.staff.activity

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.bean.AuthList
import com.garriren.merchant.databinding.ActivityActhortyManagementBinding
import com.garriren.merchant.ui.main.adapter.MainPagerAdapter
import com.garriren.merchant.widget.ScaleTransitionPagerTitleView
import com.garriren.merchant.ui.staff.fragment.ActhortiyFragment
import com.garriren.merchant.ui.staff.presenter.AuthorityManagementPresenter
import com.garriren.merchant.ui.staff.view.AuthView
import com.garriren.merchant.utils.ToastUtil

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ActhorityManagementActivity : BaseV2Activity<ActivityActhortyManagementBinding, AuthorityManagementPresenter>(),AuthView {

    /**
     * Title order sets page order: index 0 pairs with the fragment that gets the app list, index 1
     * with the one that gets the web list.
     */
    val titles= arrayOf("商户App权限","商户后台Web权限")

    /**
     * Filled in initView. authListSuccess reads indices 0 and 1 directly, so the fragments are
     * matched to pages by position.
     */
    private val mFragment = ArrayList<ActhortiyFragment>()

    /**
     * Stays null when the extras lack "roleId". In that case no request is sent and
     * authListSuccess ignores any data.
     */
    private var roleId:String? = null

    override fun initPresenter(): AuthorityManagementPresenter = AuthorityManagementPresenter()

    override fun intiLayoutId(): Int = R.layout.activity_acthorty_management

    override fun setImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initView() {
        setTitleBar("权限设置")
        // One fragment per title, added in the same order as titles.
        mFragment.add(ActhortiyFragment())
        mFragment.add(ActhortiyFragment())

        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager, titles.toList(), mFragment)
        binding.magicIndicator.navigator = initMagicIndicator()
        // Links page scrolls and selection on the pager to the indicator. The navigator set on the
        // line above is what gets driven.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun initListener() {}

    override fun initData() {
        val bundle = intent.extras
        roleId = bundle?.getString("roleId")
        // Without a role id nothing is requested and no message is shown, so the pages stay empty.
        if(roleId!=null){
            mPresenter.authList(roleId!!)
        }
    }

    override fun isNeedLogin() {}

    override fun error(msg: String) {
        ToastUtil.show(msg)
    }

    override fun authListSuccess(data: AuthList) {
        if(roleId!=null && mFragment.size>0){
            // The trailing 1 or 2 tells each fragment whether it holds the app list or the web
            // list, together with the role it belongs to.
            mFragment[0].loadData(data.app, roleId!!,1)
            mFragment[1].loadData(data.web, roleId!!,2)
        }
    }

    private fun initMagicIndicator(): CommonNavigator {
        val mMagicIndicatorNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip instead of letting it scroll.
        mMagicIndicatorNavigator.isAdjustMode = true
        mMagicIndicatorNavigator.scrollPivotX = 0.5f
        mMagicIndicatorNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val mScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    // The dimension is resolved to pixels, so the size is set with the PX unit to
                    // avoid scaling it a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ActhorityManagementActivity.resources.getDimensionPixelSize(R.dimen.text_17).toFloat())
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    normalColor = ContextCompat.getColor(this@ActhorityManagementActivity, R.color.color_80333333)
                    selectedColor = ContextCompat.getColor(this@ActhorityManagementActivity, R.color.color_333333)
                    // A tap only changes the pager page. The bound helper then moves the
                    // indicator.
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
                return mScaleTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val mLinePagerIndicator = LinePagerIndicator(context).apply {
                    setColors(ContextCompat.getColor(this@ActhorityManagementActivity, R.color.color_f54f76))
                    // MODE_EXACTLY draws the underline at the fixed lineWidth set below, not at
                    // the width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    endInterpolator = DecelerateInterpolator(1f)
                    lineWidth = this@ActhorityManagementActivity.resources.getDimensionPixelSize(R.dimen.dp_25).toFloat()
                    lineHeight = this@ActhorityManagementActivity.resources.getDimensionPixelSize(R.dimen.dp_2).toFloat()
                }
                return mLinePagerIndicator
            }
        }
        return mMagicIndicatorNavigator
    }
}
