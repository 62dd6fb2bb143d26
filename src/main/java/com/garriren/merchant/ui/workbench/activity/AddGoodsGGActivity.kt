/*
 * Edits the goods gg setup in three linked lists: ggDataList holds the gg names, ggValueDataList
 * holds the values under each name, and ggSKUDataList holds the SKU rows. Existing data arrives as
 * serializable intent extras. When the user saves, the lists go out in an AddGoodsGGEvent posted
 * on EventBus, and the activity finishes. Each change made through a DialogHelper dialog follows
 * the same steps: it updates a list, pushes new data to that list's adapter, refreshes or clears
 * the ggOldSKUDataList snapshot, and usually launches buildSku. Picking an image goes through
 * PictureVideoUtils, then onActivityResult, then the presenter's upSkuLogo, then updateImgSuccess,
 * which reads the saved select* fields to decide where the uploaded path goes.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldavan.im_kit.db.uiScope
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.databinding.ActivityAddGoodsGgBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.dialog.GoodsAddGGSLDialog
import com.garriren.merchant.event.AddGoodsGGEvent
import com.garriren.merchant.ui.individual.view.AddSkuLogoView
import com.garriren.merchant.ui.workbench.adapter.AddGoodsGGAdapter
import com.garriren.merchant.ui.workbench.adapter.AddGoodsGGValueAdapter
import com.garriren.merchant.ui.workbench.adapter.GoodsGGSKUItemAdapter
import com.garriren.merchant.ui.workbench.model.GoodsGGModel
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel
import com.garriren.merchant.ui.workbench.presenter.AddSkuLogoPresenter
import com.garriren.merchant.utils.PictureVideoUtils
import com.garriren.merchant.utils.TextUtil
import com.garriren.merchant.utils.ToastUtil
import java.util.ArrayList
import kotlinx.coroutines.launch
import com.garriren.merchant.ui.workbench.activity.makeSKU as buildSku
import org.greenrobot.eventbus.EventBus

class AddGoodsGGActivity : BaseV2Activity<ActivityAddGoodsGgBinding, AddSkuLogoPresenter>(), AddGoodsGGValueAdapter.ChangeChildClassListener,
    GoodsGGSKUItemAdapter.CallbackEditListener, AddSkuLogoView {

    /**
     * Shown in a three-column grid. A trailing entry with an empty ggName is the add cell. Entries
     * line up by index with ggValueDataList, and delectGG removes the same index from both lists.
     */
    var ggDataList: ArrayList<GoodsGGModel>? = null
    /**
     * Holds one group per named gg. Each group's childClass ends with a placeholder child whose
     * ggName is empty, and addOrUpdateChildClass treats that placeholder as the add cell.
     */
    var ggValueDataList: ArrayList<GoodsGGModel>? = null
    var ggSKUDataList: ArrayList<GoodsGGSKUModel>? = null
    /**
     * Holds field-by-field copies of the ggSKUDataList rows, made by upOldSkuDataList. It is
     * cleared whenever a gg is added or renamed, or a value is renamed.
     */
    var ggOldSKUDataList: ArrayList<GoodsGGSKUModel>? = null

    private var ggAdapter: AddGoodsGGAdapter? = null
    var ggSKUAdapter: GoodsGGSKUItemAdapter? = null
    private var ggValueAdapter: AddGoodsGGValueAdapter? = null
    /**
     * When false, adding, renaming or deleting a gg is blocked, and so is renaming or deleting a
     * value. Adding values and changing images still work.
     */
    private var isAdd = true
    var selectImageTag = 0  //1:规格图片 2：SKU图片
    /**
     * selectParentP and selectChildP record which child image was requested, so that
     * updateImgSuccess can write the path after the upload returns.
     */
    private var selectParentP = 0
    private var selectChildP = 0
    /**
     * The SKU row position and its views are kept until the upload returns, then passed to
     * ggSKUAdapter.changeImage.
     */
    private var selectImagePosition = 0
    private var selectImageView: ImageView? = null
    private var selectIvTag: ImageView? = null
    private var selectTvTag: TextView? = null

    var selectTogetherPrice = 1
    /**
     * Holds the trimmed text of etTogetherPrice1. makePrice1 copies it into every SKU row.
     */
    private var togetherPrice1 = ""
    private var togetherPrice2 = ""
    var selectImageTagName = ""

    override fun initPresenter(): AddSkuLogoPresenter {
        return AddSkuLogoPresenter()
    }

    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun initView() {
        binding.tvTitle.text = "添加规格"
        // Read here, before initData builds the adapters, which receive it.
        isAdd = intent.getBooleanExtra("isAdd", true)
    }


    override fun initData() {
        // A caller that passes ggDataList must also pass ggValueDataList and ggSKUDataList,
        // because casting a null extra to a non-null ArrayList throws.
        if (intent.getSerializableExtra("ggDataList") != null) {
            ggDataList =
                intent.getSerializableExtra("ggDataList") as ArrayList<GoodsGGModel>
            ggValueDataList =
                intent.getSerializableExtra("ggValueDataList") as ArrayList<GoodsGGModel>
            ggSKUDataList =
                intent.getSerializableExtra("ggSKUDataList") as ArrayList<GoodsGGSKUModel>

            // Appends the add cell only while the list has room. For example, two names become
            // three entries with a blank last entry, while three names get no blank.
            if (ggDataList!!.size < 3) {
                ggDataList!!.add(GoodsGGModel(""))
            }

            // Gives each value group a trailing placeholder child. The save handler strips these
            // placeholders again.
            ggValueDataList?.forEach {
                it.childClass.add(GoodsGGModel(it.ggName, "", ""))
            }
            // Takes a snapshot of the incoming SKUs before any edit happens.
            upOldSkuDataList()
            showLines1()
            showLines2()
        } else {
            ggDataList = ArrayList()
            ggValueDataList = ArrayList()
            ggSKUDataList = ArrayList()
            ggOldSKUDataList = ArrayList()
        }

        addGGAdapter()


        ggValueAdapter = AddGoodsGGValueAdapter(this, isAdd, this, ggValueDataList)
        binding.rvGgValues.adapter = ggValueAdapter

        ggSKUAdapter = GoodsGGSKUItemAdapter(this, this, ggSKUDataList)
        binding.rvSkuContent.adapter = ggSKUAdapter


    }

    /**
     * Replaces the snapshot with new GoodsGGSKUModel objects built from each row's fields. Because
     * the objects are new, assigning fields on live rows later does not change the snapshot.
     */
    fun upOldSkuDataList() {
        ggOldSKUDataList = ArrayList()
        ggSKUDataList!!.forEach {
            ggOldSKUDataList!!.add(
                GoodsGGSKUModel(
                    it.id,
                    it.ggNames,
                    it.ggParentChildGGZH,
                    it.skuImage,
                    it.skuPrice1,
                    it.skuPrice2,
                    it.skuConut
                )
            )
        }

    }

    private fun addGGAdapter() {
        ggAdapter = AddGoodsGGAdapter(this, isAdd, ggDataList)

        // Three columns match the three entries the list can hold once a blank slot is counted.
        binding.rvGg.layoutManager = GridLayoutManager(this, 3)
        binding.rvGg.adapter = ggAdapter
        // A blank cell opens addGG and a named cell opens updataGG. Position 0 is labelled as the
        // main gg and later positions as secondary.
        ggAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (isAdd) {
                if (ggDataList!![position].ggName.isEmpty()) {
                    addGG(position)

                } else {
                    updataGG(position, ggDataList!![position].ggName)
                }
            } else {
                ToastUtil.show("编辑商品不能新增、修改主规格和副规格")
            }
        }

        // Only named cells can be deleted. Returning true consumes the long press, so no click
        // follows it.
        ggAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            if (isAdd) {
                if (ggDataList!![position].ggName.isNotEmpty()) {
                    delectGG(position, ggDataList!![position].ggName)
                }
            } else {
                ToastUtil.show("编辑商品不能删除主规格和副规格")
            }
            true
        }
    }

    override fun initListener() {

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.llEg.setOnClickListener {
            DialogHelper.showDialogGoodsAddGGSL(this, GoodsAddGGSLDialog(this))
        }

        binding.llTogetherMoney.setOnClickListener(TogetherPriceClickListener(binding, this))

        TextUtil.setPricePoint(binding.etTogetherPrice1)
        // The listener runs on every edit and overwrites the price of every SKU row. Clearing the
        // field sets each row's price to an empty string.
        binding.etTogetherPrice1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                togetherPrice1 = binding.etTogetherPrice1.text.toString().trim()
                makePrice1()
            }
        })

        TextUtil.setPricePoint(binding.etTogetherPrice2)
        binding.etTogetherPrice2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                togetherPrice2 = binding.etTogetherPrice2.text.toString().trim()
                makePrice2()
            }
        })

        // Save runs in this order: non-empty checks, image checks on the first value group,
        // per-row SKU checks, stripping of the blank slots, then posting the event. The first
        // failure shows a toast and stops the whole handler.
        binding.tvSave.setOnClickListener {
            if (ggDataList!!.isEmpty() || ggValueDataList!!.isEmpty() || ggSKUDataList!!.isEmpty()) {
                ToastUtil.show("你还没有添加规格！")
            } else {
                forceHideSoftKeyboard()
                // Only the children of ggValueDataList[0] need an image, and the placeholder is
                // skipped because its name is empty.
                ggValueDataList!![0].childClass?.forEach {
                    if (it.ggName.isNotEmpty()) {
                        if (it.ggImage.isNullOrEmpty()) {
                            ToastUtil.show(it.ggName + "主规格图片不能为空！")
                            return@setOnClickListener
                        }
                    }
                }
                for (it in ggSKUDataList!!) {
                    if (it.skuImage.isEmpty()) {
                        ToastUtil.show(it.ggNames + "规格SKU的图片不能为空")
                        return@setOnClickListener
                    }

                    if (it.skuPrice1.isEmpty()) {
                        ToastUtil.show(it.ggNames + "规格SKU的市场价不能为空")
                        return@setOnClickListener
                    }

                    if (it.skuPrice2.isEmpty()) {
                        ToastUtil.show(it.ggNames + "规格SKU的销售价不能为空")
                        return@setOnClickListener
                    }

                    // Counts below 1 are normalised, so -3 becomes 0.
                    if (it.skuConut < 1) {
                        it.skuConut = 0
                    }
                }
                val event = AddGoodsGGEvent()

                // The list is known to be non-empty here because of the check above. Removing the
                // blank add cell leaves only named entries for the receiver.
                val lastGG = ggDataList!![ggDataList!!.size - 1]
                if (lastGG.ggName.isEmpty()) {
                    ggDataList!!.removeAt(ggDataList!!.size - 1)
                }

                // Each childClass is assumed non-empty, which holds because deleteChildClass
                // re-adds a placeholder whenever a group empties.
                ggValueDataList!!.forEach {
                    val lastChild = it.childClass[it.childClass.size - 1]
                    if (lastChild.ggName.isEmpty()) {
                        it.childClass.removeAt(it.childClass.size - 1)
                    }

                }

                event.ggDataList = ggDataList
                event.ggValueDataList = ggValueDataList
                event.ggSKUDataList = ggSKUDataList
                // The receiver gets these same list instances, not copies.
                EventBus.getDefault().post(event)
                finish()
            }
        }
    }


    /**
     * Shown only for the blank slot. The dialog title depends on whether position is 0.
     */
    private fun addGG(position: Int) {
        var ggNamePre = "新增主规格"
        var ggNamePreHint = "请输入主规格名称"
        if (position > 0) {
            ggNamePre = "新增副规格"
            ggNamePreHint = "请输入副规格名称"
        }

        DialogHelper.editPop1DialogDialogShow(
            this,
            false,
            ggNamePre,
            ggNamePreHint,
            "",
            "确定",
            "取消",
            object : DialogOnBackClick.OnClickDialog2R {
                override fun goClick1(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()
                }

                override fun goClick2(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()
                    // Because the clicked slot's own name is empty, confirming an empty name
                    // matches it and is rejected as a duplicate.
                    for (it in ggDataList!!) {
                        if (it.ggName == resultStr) {
                            ToastUtil.show("$resultStr" + "规格已存在")
                            return
                        }
                    }
                    // Fills the blank slot. refrashGGData then appends a new blank slot if fewer
                    // than three entries exist.
                    ggDataList!![position].ggName = resultStr
                    refrashGGData()

                    val childList = ArrayList<GoodsGGModel>()
                    childList.add(GoodsGGModel(resultStr, "", ""))
                    // The new group is appended at the end. Since the filled slot was the last
                    // entry and ggValueDataList has one group per named gg, the indices stay
                    // aligned.
                    ggValueDataList!!.add(GoodsGGModel("", resultStr, "", childList))
                    ggValueAdapter!!.setNewData(ggValueDataList)
                    ggOldSKUDataList!!.clear()
                }
            })
    }

    /**
     * Confirming the unchanged name matches the entry itself, so it is rejected as a duplicate.
     */
    private fun updataGG(position: Int, ggOldName: String) {
        var ggNamePre = "修改主规格"
        var ggNamePreHint = "请输入主规格名称"
        if (position > 0) {
            ggNamePre = "修改副规格"
            ggNamePreHint = "请输入副规格名称"
        }

        DialogHelper.editPop1DialogDialogShow(
            this,
            false,
            ggNamePre,
            ggNamePreHint,
            ggOldName,
            "确定",
            "取消",
            object : DialogOnBackClick.OnClickDialog2R {
                override fun goClick1(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()
                }

                override fun goClick2(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()
                    for (it in ggDataList!!) {
                        if (it.ggName == resultStr) {
                            ToastUtil.show("$resultStr" + "规格已存在")
                            return
                        }
                    }
                    ggDataList!![position].ggName = resultStr
                    refrashGGData()

                    // Renaming resets the group to a single placeholder, so every value of that gg
                    // is dropped before the SKUs are rebuilt.
                    ggValueDataList!![position].ggName = resultStr
                    ggValueDataList!![position].childClass.clear()
                    val childList = ArrayList<GoodsGGModel>()
                    childList.add(GoodsGGModel(resultStr, "", ""))
                    ggValueDataList!![position].childClass = childList
                    ggValueAdapter!!.setNewData(ggValueDataList)
                    ggOldSKUDataList!!.clear()
                    makeSKU()
                }
            })
    }

    /**
     * The same index is removed from ggValueDataList and ggDataList. For example, deleting A from
     * [A, B, blank] gives [B, blank], and no extra blank is added.
     */
    private fun delectGG(position: Int, ggOldName: String) {
        val s = if (position == 0) "主规格" else "副规格"
        DialogHelper.noticePop4DialogShow(this, "是否删除${ggOldName}${s}？", "是", "否",
            object : DialogOnBackClick.OnClickDialog2 {
                override fun goClick1() {}

                override fun goClick2() {
                    ggValueDataList!!.removeAt(position)
                    ggValueAdapter!!.setNewData(ggValueDataList)

                    ggDataList!!.removeAt(position)
                    refrashGGData()

                    ggOldSKUDataList!!.clear()
                    makeSKU()
                }
            })
    }


    /**
     * Expects a non-empty list. For example, [A, B] with no blank becomes [A, B, blank], while [A,
     * B, C] stays unchanged.
     */
    private fun refrashGGData() {
        if (ggDataList!!.size < 3 && (ggDataList!![ggDataList!!.size - 1].ggName).isNotEmpty()) {
            ggDataList!!.add(GoodsGGModel(""))
        }
        ggAdapter!!.setNewData(ggDataList)
        showLines1()
    }

    /**
     * The values section appears only when there is more than one entry, for example one named gg
     * plus the blank slot.
     */
    private fun showLines1() {
        binding.vLines1.visibility =
            if (ggDataList!!.size > 1) View.VISIBLE else View.GONE

        binding.rvGgValues.visibility =
            if (ggDataList!!.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * An empty child name means the placeholder was tapped, so a new value is added. Any exception
     * from the index lookups is caught and ignored, so an out-of-range position does nothing.
     */
    override fun addOrUpdateChildClass(parentPosition: Int, position: Int) {
        try {
            val ggName = ggValueDataList!![parentPosition].childClass[position].ggName
            if (ggName.isEmpty()) {
                addChildClass(parentPosition, position)
            } else {
                if (isAdd) {
                    updateChildClass(parentPosition, position, ggName)
                } else {
                    ToastUtil.show("编辑商品只能新增规格值和修改规格图片")
                }
            }
        } catch (e: Exception) {

        }
    }

    /*更新图片*/
    override fun addOrUpdateChildClassImage(parentPosition: Int, position: Int) {
        // Tag 1 tells updateImgSuccess to store the uploaded path on the child at selectParentP
        // and selectChildP.
        selectImageTag = 1
        selectImageTagName = ggValueDataList!![parentPosition].childClass[position].ggName
        selectParentP = parentPosition
        selectChildP = position
        PictureVideoUtils.selectImages(this, 1)
    }

    private fun addChildClass(parentPosition: Int, position: Int) {
        val ggNamePre = "新增" + ggValueDataList!![parentPosition].ggName + "规格"
        val ggNamePreHint = "请输入新增" + ggValueDataList!![parentPosition].ggName + "规格名称"
        DialogHelper.editPop1DialogDialogShow(
            this,
            false,
            ggNamePre,
            ggNamePreHint,
            "",
            "确定",
            "取消",
            object : DialogOnBackClick.OnClickDialog2R {
                override fun goClick1(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()
                }

                override fun goClick2(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()

                    // Duplicates are checked only within this parent's values, so the same value
                    // may appear under two different ggs.
                    for (it in ggValueDataList!![parentPosition].childClass) {
                        if (it.ggName == resultStr) {
                            ToastUtil.show("$resultStr" + "规格值已存在")
                            return
                        }
                    }

                    // The placeholder becomes the new value and a fresh placeholder is appended.
                    // The snapshot is refreshed rather than cleared before the rebuild.
                    ggValueDataList!![parentPosition].childClass[position].ggName = resultStr
                    ggValueDataList!![parentPosition].childClass.add(
                        GoodsGGModel(
                            ggValueDataList!![parentPosition].ggName,
                            "",
                            ""
                        )
                    )
                    ggValueAdapter!!.setNewData(ggValueDataList)

                    upOldSkuDataList()
                    makeSKU()
                }
            })
    }

    private fun updateChildClass(parentPosition: Int, position: Int, oldGGName: String) {
        val ggNamePre = "修改" + ggValueDataList!![parentPosition].ggName + "规格"
        val ggNamePreHint = "请输入" + ggValueDataList!![parentPosition].ggName + "规格名称"
        DialogHelper.editPop1DialogDialogShow(
            this,
            false,
            ggNamePre,
            ggNamePreHint,
            oldGGName,
            "确定",
            "取消",
            object : DialogOnBackClick.OnClickDialog2R {
                override fun goClick1(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()
                }

                override fun goClick2(resultCode: Int, resultStr: String) {
                    forceHideSoftKeyboard()

                    for (it in ggValueDataList!![parentPosition].childClass) {
                        if (it.ggName == resultStr) {
                            ToastUtil.show("$resultStr" + "规格值已存在")
                            return
                        }
                    }

                    // Renaming a value clears the snapshot before the rebuild, unlike adding or
                    // deleting a value, which refresh it.
                    ggValueDataList!![parentPosition].childClass[position].ggName = resultStr
                    ggValueAdapter!!.setNewData(ggValueDataList)
                    ggOldSKUDataList!!.clear()
                    makeSKU()
                }
            })
    }

    override fun deleteChildClass(parentPosition: Int, position: Int) {
        if (isAdd) {
            val ggName = ggValueDataList!![parentPosition].childClass[position].ggName
            // The placeholder has an empty name, so it can never be deleted here.
            if (ggName.isNotEmpty()) {
                DialogHelper.noticePop4DialogShow(
                    this, "是否删除" + ggValueDataList!![parentPosition].childClass[position].ggName + "规格？",
                    "是", "否", object : DialogOnBackClick.OnClickDialog2 {
                        override fun goClick1() {}
                        override fun goClick2() {
                            ggValueDataList!![parentPosition].childClass.removeAt(position)
                            // If the group becomes empty, a placeholder is re-added, which keeps
                            // the add cell and the save handler's last-element access valid.
                            if (ggValueDataList!![parentPosition].childClass.isEmpty()) {
                                ggValueDataList!![parentPosition].childClass.add(
                                    GoodsGGModel(
                                        ggValueDataList!![parentPosition].ggName,
                                        "",
                                        ""
                                    )
                                )
                            }
                            ggValueAdapter!!.setNewData(ggValueDataList)
                            upOldSkuDataList()
                            makeSKU()
                        }
                    }
                )
            }
        } else {
            ToastUtil.show("编辑商品不能删除规格值")
        }
    }

    /**
     * Launches the imported buildSku extension in uiScope and returns at once, so the SKU list may
     * still be changing after this call.
     */
    private fun makeSKU() {
        uiScope.launch { buildSku() }
    }

    /**
     * Hides the loading view, replaces ggSKUDataList with a new empty list, shows it, and leaves
     * the snapshot empty as well.
     */
    fun notifyList() {
        loadingHide()
        ggSKUDataList = ArrayList()
        ggSKUAdapter!!.setNewData(ggSKUDataList)
        upOldSkuDataList()
    }

    fun showLines2() {
        binding.vLines2.visibility = if (ggSKUDataList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    private fun makePrice1() {
        // Does nothing when there are no rows. Otherwise it redraws every row so that each shows
        // the shared price.
        if (ggSKUDataList!!.isNotEmpty()) {
            ggSKUDataList!!.forEach {
                it.skuPrice1 = togetherPrice1
            }
            ggSKUAdapter!!.notifyDataSetChanged()
        }
    }

    private fun makePrice2() {
        if (ggSKUDataList!!.isNotEmpty()) {
            ggSKUDataList!!.forEach {
                it.skuPrice2 = togetherPrice2
            }
            ggSKUAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The row's views are kept so the adapter can update them directly once the upload finishes.
     */
    override fun changeOneSkuImage(position: Int, ivContent: ImageView, ivTag: ImageView, tvTag: TextView) {
        if (ggSKUDataList!!.isNotEmpty()) {
            selectImageTag = 2
            selectImagePosition = position
            selectImageView = ivContent
            selectIvTag = ivTag
            selectTvTag = tvTag
            PictureVideoUtils.selectImages(this, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful CHOOSE_REQUEST is handled. Only the first selected item is used, and
        // its path is taken from cutPath, compressPath, androidQToPath or realPath, whichever is
        // first non-empty in that order. A cropped image therefore uses cutPath.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        val path: String = when {
                            !selectList[0].cutPath.isNullOrEmpty() -> {
                                selectList[0].cutPath
                            }
                            !selectList[0].compressPath.isNullOrEmpty() -> {
                                selectList[0].compressPath
                            }
                            !selectList[0].androidQToPath.isNullOrEmpty() -> {
                                selectList[0].androidQToPath
                            }
                            !selectList[0].realPath.isNullOrEmpty() -> {
                                selectList[0].realPath
                            }
                            else -> {
                                ""
                            }
                        }
                        if (path.isNotEmpty()) {
                            // The loading view stays visible until updateImgSuccess or updateImgF
                            // hides it.
                            loadingShow("上传图片中...")
                            mPresenter.upSkuLogo(path)
                        } else {
                            ToastUtil.show("无效图片路径")
                        }
                    }
                }
            }
        }
    }

    override fun updateImgSuccess(path: String) {
        loadingHide()
        // An empty returned path leaves every list unchanged.
        if (path.isEmpty()) {
            ToastUtil.show("SKU图片不能为空")
        } else {
            if (selectImageTag == 1) {
                // A new gg image refreshes the snapshot and rebuilds the SKUs. The tag is left at
                // 1.
                ggValueDataList!![selectParentP].childClass[selectChildP].ggImage = path
                ggValueAdapter!!.setNewData(ggValueDataList)
                upOldSkuDataList()
                makeSKU()
            } else if (selectImageTag == 2) {
                ggSKUAdapter!!.changeImage(selectImagePosition, selectImageView!!, selectIvTag!!, selectTvTag!!, path)
                // Resets the tag so that a later upload with no new selection does not write to
                // this row again.
                selectImageTag = 0
                selectImageTagName = ""
            }
        }
    }

    override fun updateImgF(message: String?) {
        loadingHide()
        ToastUtil.show(message)
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_add_goods_gg
    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }


}
