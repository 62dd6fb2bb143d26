/*
 * Lists each spec with its values in a three-column grid, labeling row 0 as the main spec and
 * later rows as secondary specs. For every row it builds an AddGoodsGGValueChildAdapter over the
 * spec's childClass. It routes that child adapter's taps and long presses to a
 * ChangeChildClassListener, passing the spec's row index and the tapped value's index. In add mode
 * a long press asks the listener to delete the value; in edit mode it shows a toast instead.
 */
package com.garriren.merchant.ui.workbench.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.ui.workbench.model.GoodsGGModel
import com.garriren.merchant.utils.ToastUtil

// 规格及其规格值列表
class AddGoodsGGValueAdapter : BaseQuickAdapter<GoodsGGModel, BaseViewHolder> {
    private val context: Context
    private var isAdd: Boolean = false   //是否新增
    /**
     * Receives every value tap and long press from the nested grids. The caller decides how the
     * data changes and must refresh the list afterwards.
     */
    private var changeChildListener: ChangeChildClassListener

    constructor(
        context: Context,
        isAdd: Boolean,
        changeChildListener: ChangeChildClassListener,
        classData: MutableList<GoodsGGModel>?
    ) : super(R.layout.adapter_add_goods_gg_values, classData) {
        this.context = context
        this.isAdd = isAdd
        this.changeChildListener = changeChildListener
    }

    override fun convert(
        helper: BaseViewHolder,
        item: GoodsGGModel
    ) {
        // The click listeners below capture this value, so they report the row index as of the
        // most recent bind.
        val position = helper.adapterPosition
        if (position == 0) {
            helper.setText(R.id.tv_parent_name, "主规格：" + item.ggName)
        } else {
            helper.setText(R.id.tv_parent_name, "副规格：" + item.ggName)
        }
        val rvValues = helper.getView<RecyclerView>(R.id.rv_gg_values_child)
        // A new three-column GridLayoutManager is attached on each bind, replacing any manager
        // that a recycled holder had.
        rvValues.layoutManager = GridLayoutManager(context, 3)
        val ggValue = AddGoodsGGValueChildAdapter(
            context,
            position,
            item.ggName,
            if (item.childClass == null || item.childClass.isNullOrEmpty()) {
                arrayListOf<GoodsGGModel>()
            } else {
                item.childClass
            }
        )
        rvValues.adapter = ggValue
        ggValue.onItemChildClickListener =
            OnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.gg_value_image) {
                    val data = adapter.data[i] as GoodsGGModel
                    if (data.ggName == null || data.ggName.isEmpty()) {
                        changeChildListener.addOrUpdateChildClass(position, i)
                    } else {
                        changeChildListener.addOrUpdateChildClassImage(position, i)
                    }
                } else if (view.id == R.id.tv_content) {
                    changeChildListener.addOrUpdateChildClass(position, i)
                }
            }
        ggValue.onItemChildLongClickListener =
            OnItemChildLongClickListener { adapter, view, i ->
                if (isAdd) {
                    changeChildListener.deleteChildClass(position, i)
                } else {
                    ToastUtil.show("编辑商品不能删除规格值")
                }
                true
            }
    }

    /**
     * In every callback, parentPosition is the spec's row in this adapter and position is the
     * value's index within that spec's child list.
     */
    interface ChangeChildClassListener {
        fun addOrUpdateChildClass(parentPosition: Int, position: Int)
        fun addOrUpdateChildClassImage(parentPosition: Int, position: Int)
        fun deleteChildClass(parentPosition: Int, position: Int)
    }
}
