/*
 * Shows a bottom popup in which the user drills down through a tree of goods categories and picks
 * a leaf. The root level sits in allClass, and setData fills it. showClassTitle holds the chosen
 * path, which ends in a selected placeholder entry while a choice is still open, and showClass
 * holds the options now listed. Tapping an option adds it to the path and either opens its
 * children or, at a leaf, hands the path to callBack and dismisses. Tapping a path entry lists
 * that entry's level again.
 */
package com.garriren.merchant.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.garriren.merchant.R
import com.garriren.merchant.bean.GoodsClassBean
import com.garriren.merchant.ui.workbench.adapter.GoodsClassAdapter
import com.garriren.merchant.ui.workbench.adapter.GoodsClassSelectTitleAdapter
import com.garriren.merchant.ui.workbench.presenter.AddGoodsPresenter

/**
 * 类描述： 分类选择器
 */
@SuppressLint("NotifyDataSetChanged")
class SelectClassDialog(context: Context,
                        var presenter: AddGoodsPresenter?,
                        private var selectData: ArrayList<GoodsClassBean>,
                        private val callBack: DialogOnBackClick.OnClickDialogSelectList4<GoodsClassBean>) : BottomPopupView(context) {
    /**
     * Root level of the category tree, rebuilt by each non-null setData call.
     */
    private val allClass = arrayListOf<GoodsClassBean>()
    /**
     * Chosen path shown in the three-column grid; at most one entry is marked isSelect, and it
     * marks the level being chosen.
     */
    private val showClassTitle = arrayListOf<GoodsClassBean>()
    /**
     * Options at the current level, shared by reference with adapterClass, so it is cleared and
     * refilled rather than replaced.
     */
    private val showClass = arrayListOf<GoodsClassBean>()
    private lateinit var rvGoodsClasses: RecyclerView
    private var adapterClass: GoodsClassAdapter? = null
    private lateinit var rvGoodsClassSelect: RecyclerView
    private var adapterClassTitle: GoodsClassSelectTitleAdapter? = null

    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    private fun initData() {

        // Categories are requested through the presenter only while allClass is empty.
        if(allClass.isEmpty()){
            presenter?.getProductClass()
        }

    }

    private fun initView() {

        adapterClassTitle = GoodsClassSelectTitleAdapter(context, showClassTitle)
        rvGoodsClassSelect = findViewById(R.id.rv_goods_class_select)
        rvGoodsClassSelect.layoutManager = GridLayoutManager(context, 3)
        rvGoodsClassSelect.adapter = adapterClassTitle
        adapterClassTitle?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_view) {
                for (bean in showClassTitle) {
                    bean.isSelect = false
                }
                showClassTitle[position].isSelect = true
                showClass.clear()
                // Entry 0 lists the root again and marks the root item whose id equals that
                // entry's id; entry p lists the children of entry p-1.
                if (position == 0) {
                    showClass.addAll(allClass)
                    for (i in showClass.indices) {
                        showClass[i].isSelect = showClassTitle[0].id == showClass[i].id
                    }
                } else {
                    showClass.addAll(showClassTitle[position - 1].childList)
                }
                adapterClassTitle?.notifyDataSetChanged()
                adapterClass?.notifyDataSetChanged()
            }
        }

        adapterClass = GoodsClassAdapter(context, showClass)
        rvGoodsClasses = findViewById(R.id.rv_goods_classes)
        rvGoodsClasses.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvGoodsClasses.adapter = adapterClass
        adapterClass?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_content) {
                // Finds the selected path entry; a later match wins.
                var selectPosition = 0
                showClassTitle.withIndex().forEach {
                    if (it.value.isSelect) selectPosition = it.index
                }
                // If an earlier entry is selected, say index 1 of [A, B, placeholder], entries
                // from 1 on are dropped, leaving [A, placeholder]. Otherwise only the trailing
                // placeholder is renewed.
                if (selectPosition < showClassTitle.size - 1) {
                    val keptTitles = showClassTitle.filterIndexed { index, _ -> index < selectPosition }
                    showClassTitle.clear()
                    showClassTitle.addAll(keptTitles)
                    showClassTitle.forEach { it.isSelect = false }
                    showClassTitle.add(GoodsClassBean(isSelect = true))
                } else {
                    showClassTitle.removeAt(showClassTitle.size - 1)
                    showClassTitle.add(GoodsClassBean(isSelect = true))
                }
                // Inserts the tapped option just before the placeholder, so [A, placeholder]
                // becomes [A, C, placeholder].
                showClassTitle.add(showClassTitle.size - 1, showClass[position])
                // A leaf ends the choice. The placeholder is removed, so callBack receives only
                // real categories, such as [A, C].
                if (showClass[position].childList.isNullOrEmpty()) {
                    //如果没有下一级了，直接返回
                    showClassTitle.removeAt(showClassTitle.size - 1)
                    callBack.goClickListener(showClassTitle)
                    this@SelectClassDialog.dismiss()
                } else {
                    val list = showClass[position].childList
                    showClass.clear()
                    showClass.addAll(list)
                    adapterClass?.notifyDataSetChanged()
                    adapterClassTitle?.notifyDataSetChanged()
                }
            }
        }

        findViewById<View>(R.id.iv_close).setOnClickListener {
            this@SelectClassDialog.dismiss()
        }
    }

    /**
     * A null list is ignored and leaves the current state in place.
     */
    fun setData(data: ArrayList<GoodsClassBean>?) {
        if (data == null) return
        allClass.clear()
        allClass.addAll(data)
        showClassTitle.clear()
        // Rebuilds the path from selectData. For example, if selectData holds A and its leaf B,
        // the path becomes [A, B] and the listed options become A's children.
        if(!selectData.isNullOrEmpty()){
            setShowClass(allClass)
        }
        // Selecting the last restored entry means the next tap on an option replaces it; with no
        // restored path, a placeholder and the root level are shown instead.
        if(showClassTitle.isNotEmpty()){
            //最后一个item需要选中
            showClassTitle.last().isSelect = true
        }else{
            showClassTitle.add(GoodsClassBean(isSelect = true))
            showClass.clear()
            showClass.addAll(allClass)
        }
        adapterClass?.notifyDataSetChanged()
        adapterClassTitle?.notifyDataSetChanged()
    }

    /**
     * At each level, every selectData entry is compared with every item by id. A match is appended
     * and then its children are searched recursively; a match without children makes that level
     * the listed options.
     */
    private fun setShowClass(data: ArrayList<GoodsClassBean>){
        for (selected in this.selectData){
            for (item in data){
                if(selected.id == item.id){
                    showClassTitle.add(item)
                    if(item.childList.isNullOrEmpty()){
                        showClass.clear()
                        showClass.addAll(data)
                    }else{
                        setShowClass(item.childList)
                    }
                }
            }
        }
    }

    /**
     * Layout must contain rv_goods_class_select, rv_goods_classes and iv_close, which initView
     * looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_class
    }
}
