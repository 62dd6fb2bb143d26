/*
 * Hosts the three-tab home screen: a ViewPager with workbench, message and personal fragments
 * linked to a TabLayout whose tabs use custom icon-and-text views. Tab changes flow through a
 * selection listener into changeTabSelect, which recolours the label and swaps between the checked
 * and unchecked icon arrays by tab position. On start, when the network is connected, it asks
 * MainPresenter for a system update check, and the result comes back through the SysUpdateView
 * onSuccess callback. Pressing back twice within two seconds exits the process, and an expired
 * login sends the user to the login page.
 */
package com.garriren.merchant.ui.main.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityMainBinding
import com.garriren.merchant.ui.individual.fragment.IndividualFragment
import com.garriren.merchant.ui.main.adapter.MainPagerAdapter
import com.garriren.merchant.ui.main.presenter.MainPresenter
import com.garriren.merchant.ui.message.fragment.MessageFragment
import com.garriren.merchant.ui.workbench.entity.SysUpdateBean
import com.garriren.merchant.ui.workbench.fragment.WorkbenchFragment
import com.garriren.merchant.ui.workbench.view.SysUpdateView
import com.garriren.merchant.utils.AppUtils
import com.garriren.merchant.utils.NetUtil
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.utils.UpdateManager

class MainActivity : BaseV2Activity<ActivityMainBinding,MainPresenter>(), SysUpdateView {
    override fun intiLayoutId(): Int {
        return R.layout.activity_main
    }
    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }
    private var messageFragment: MessageFragment? = null
    private var updateManager: UpdateManager? = null
    //标题
    private val title = arrayOf("工作台", "消息", "我的")
    //图标选中
    private val iconChecked = intArrayOf(
        R.drawable.icon_workspace_checked,
        R.drawable.icon_message_checked,
        R.drawable.icon_mine_checked
    )
    //图标未选中
    private val iconUnchecked = intArrayOf(
        R.drawable.icon_workspace_uncheck,
        R.drawable.icon_message_uncheck,
        R.drawable.icon_mine_uncheck
    )

    override fun initView() {
        // Insertion order fixes the page index: 0 workbench, 1 message, 2 personal, matching title
        // and the icon arrays.
        val fragments: MutableList<Fragment> = ArrayList()
        messageFragment = MessageFragment()
        fragments.add(WorkbenchFragment())
        fragments.add(messageFragment!!)
        fragments.add(IndividualFragment())
        val mainPagerAdapter =
            MainPagerAdapter(
                supportFragmentManager,
                listOf(*title),
                fragments
            )
        binding!!.viewPager.adapter = mainPagerAdapter //设置适配器
        binding!!.tabLayout.addTab(
            binding!!.tabLayout.newTab()
                .setText(title[0])
                .setIcon(iconChecked[0])
        )
        binding!!.tabLayout.addTab(
            binding!!.tabLayout.newTab()
                .setText(title[1])
                .setIcon(iconUnchecked[1])
        )
        binding!!.tabLayout.addTab(
            binding!!.tabLayout.newTab().setText(title[2])
                .setIcon(iconUnchecked[2])
        )
        // setupWithViewPager repopulates the tabs from the adapter's pages, so the custom views
        // are assigned after this call rather than before it.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

        // Tab 0 starts with its checked icon, while tabs 1 and 2 start unchecked.
        binding!!.tabLayout.getTabAt(0)!!.customView = getTabView(title[0], iconChecked[0])
        binding!!.tabLayout.getTabAt(1)!!.customView = getTabView(title[1], iconUnchecked[1])
        binding!!.tabLayout.getTabAt(2)!!.customView = getTabView(title[2], iconUnchecked[2])
        // Applies the selected text colour to tab 0 directly, since the initial state is set here
        // rather than by a selection event.
        changeTabSelect(binding!!.tabLayout.getTabAt(0), true)
    }

    override fun initListener() {
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Records the last selected index. It starts at 10, outside the valid
                        // range 0 to 2, until a tab is selected.
                        tabPosition = tab.position
                        changeTabSelect(tab, true)
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        changeTabSelect(tab, false)
                    }
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
    }

    override fun initData() {
            // With no connection, only a toast is shown and no update check is made during this
            // call.
            if (NetUtil.isConnected(this@MainActivity)) {
                val versionName =
                    AppUtils.getVersionName(this@MainActivity)
                // An empty version name skips the request, so onSuccess is never reached in that
                // case.
                if (!TextUtils.isEmpty(versionName)) {
                    mPresenter!!.getSysUpdate(versionName)
                }
            } else {
                ToastUtil.show("网络错误")
            }
    }

    override fun initPresenter(): MainPresenter? {
        return MainPresenter()
    }

    private var tabPosition = 10

    private fun getTabView(title: String, imageSrc: Int): View {
        // Inflated without a parent, so the root layout parameters from item_main_tab are not
        // applied at inflation time.
        val tab = LayoutInflater.from(applicationContext).inflate(R.layout.item_main_tab, null)
        val textview = tab.findViewById<TextView>(R.id.textview)
        textview.text = title
        val imageview = tab.findViewById<ImageView>(R.id.imageview)
        imageview.setImageResource(imageSrc)
        return tab
    }

    private fun changeTabSelect(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Requires a custom view from getTabView, or the !! operators throw. For example,
        // selecting the tab at position 1 sets color_f54f76 and iconChecked[1].
        val actionImage = tab!!.customView!!.findViewById<ImageView>(R.id.imageview)
        val actionTitle = tab.customView!!.findViewById<TextView>(R.id.textview)
        if (isSelect) {
            actionTitle.setTextColor(ContextCompat.getColor(this, R.color.color_f54f76))
            actionImage.setImageResource(iconChecked[tab.position])
        }
        if (!isSelect) {
            actionTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_555555
                )
            )
            actionImage.setImageResource(iconUnchecked[tab.position])
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast, since the current time is far
     * more than 2000 ms past zero.
     */
    private var exitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            // The back key is consumed here without calling super, so the default back handling in
            // super.onKeyDown does not run.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // Example: a press at time T stores T, and a second press at T+1500 gives 1500 ≤ 2000, so
        // the app finishes and the process exits. A second press at T+2500 only shows the toast
        // again and stores the new time.
        if (System.currentTimeMillis() - exitTime <= 2000) {
            finish()
            System.exit(0)
        } else {
            ToastUtil.show("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        }
    }

    override fun isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录")
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun onSuccess(sysbean: SysUpdateBean) {
        // An update runs only when isPopUp is true, and each such result creates a new
        // UpdateManager.
        if (sysbean.isPopUp) {
            updateManager = UpdateManager()
            updateManager!!.update(this@MainActivity, sysbean)
        }
    }
}
