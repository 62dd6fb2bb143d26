/*
 * Bottom popup for picking at most ten goods styles from a three-column grid. onCreate builds the
 * views, then asks the presenter to load styles. setData fills the shared list and marks entries
 * whose id is in choseSelectData. Tapping an item turns its flag on or off. The confirm button
 * sends the flagged items back through callBack and closes the popup.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.garriren.merchant.R
import com.garriren.merchant.bean.GoodsStyleBean
import com.garriren.merchant.ui.workbench.adapter.GoodsStyleAdapter
import com.garriren.merchant.ui.workbench.presenter.AddGoodsPresenter
import com.garriren.merchant.utils.StringUtil
import com.garriren.merchant.utils.ToastUtil

class SelectStyleDialog(
    context: Context,
    var choseSelectData: List<GoodsStyleBean>,
    var presenter: AddGoodsPresenter?,
    private val callBack: DialogOnBackClick.OnClickDialogSelectList<GoodsStyleBean>
) : BottomPopupView(context) {

    private var adapter: GoodsStyleAdapter? = null
    private lateinit var rvShopList: RecyclerView
    /**
     * This same list instance is handed to the adapter at creation, so setData changes it in place
     * with clear and addAll and never reassigns it. Each entry's isSelect flag is the selection
     * state.
     */
    private var selectData = arrayListOf<GoodsStyleBean>()
    private lateinit var title: TextView
    /**
     * The cap is checked in the click handler and is shown in the title.
     */
    private val selectMax = 10


    /**
     * initView must run first so the adapter and views exist before initData asks the presenter
     * for styles.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_style
    }

    /**
     * 设置数据
     */
    fun setData(data: ArrayList<GoodsStyleBean>) {
        // Entries in data that match a chosen id get isSelect set to true; the rest keep the flag
        // they came with. For example, chosen ids {3, 7} against data ids 1 to 9 mark entries 3
        // and 7. If this is called before onCreate, adapter is null and no refresh happens, but
        // the list is already filled for later.
        selectData.clear()
        selectData.addAll(data)
        choseSelectData.forEach { item ->
            selectData.forEachIndexed { index, it ->
                if (item.id == it.id) {
                    selectData[index].isSelect = true
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     *  获取UI
     */
    private fun initView() {
        adapter = GoodsStyleAdapter(context, selectData)
        rvShopList = findViewById(R.id.rv_goods_styles)
        title = findViewById(R.id.title)
        title.text = StringUtil.buildingMoreStr("商品风格" + "（" + "最多选择" + selectMax + "个）")
        rvShopList.layoutManager = GridLayoutManager(context, 3)
        rvShopList.adapter = adapter
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_content -> {
                    // Unselecting is always allowed. Only adding a selection is checked against
                    // the cap.
                    if (selectData[position].isSelect) {
                        selectData[position].isSelect = false
                        this.adapter?.notifyDataSetChanged()
                    } else {
                        var selectCount = 0
                        selectData.forEach {
                            if (it.isSelect) {
                                selectCount += 1
                            }
                        }
                        // With 10 already selected, 10 >= 10 shows the toast and nothing changes.
                        // With 9 selected, the tapped item becomes the tenth.
                        if (selectCount >= selectMax) {
                            ToastUtil.show("最多选择" + selectMax + "个")
                            return@setOnItemChildClickListener
                        } else {
                            selectData[position].isSelect = true
                            this.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // Closing here dismisses without calling callBack, so earlier choices reach the caller
        // only through tv_sure.
        findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_sure)!!.setOnClickListener {
            // The callback always gets a list, which is empty when nothing is flagged, and the
            // popup is dismissed in both cases.
            val collect = selectData.filter { it.isSelect }.toList()
            if (collect.isNotEmpty()) {
                callBack.goClickListener(collect)
            } else {
                callBack.goClickListener(arrayListOf())
            }
            dismiss()
        }
    }

    /**
     * 获取到商品的风格
     */
    private fun initData() {
        presenter?.getProductStyle()
    }
}
