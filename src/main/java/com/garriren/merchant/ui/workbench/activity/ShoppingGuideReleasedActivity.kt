/*
 * Lets a merchant publish a new shopping guide, edit an existing one, or view one read-only. A
 * guide is a cover image, free text, discount tags and chosen products. The "writeStatus" extra
 * picks the mode. "show" and "write" load the guide through the presenter and fill the screen in
 * OngjznDetailsSuccess; any other value starts blank or restores a draft stored with SPUtil under
 * "guideBean". labData (tags shown) and inputInputTagList (tags sent) are kept in the same order,
 * so one position removes from both. postCommit sends gjznUpdate or gjznAdd, and the presenter
 * reports back through the ShoppingGuideReleasedView callbacks.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.HeaderView
import com.garriren.merchant.databinding.ActivityshoppingguidereleasedBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.dialog.GuideGoodsDialog
import com.garriren.merchant.dialog.LabStyleDialog
import com.garriren.merchant.ui.workbench.adapter.ShoppingGuideLabAdapter
import com.garriren.merchant.ui.workbench.adapter.shoppingGuideActivityAdapter
import com.garriren.merchant.ui.workbench.entity.GjznDetailsBean
import com.garriren.merchant.ui.workbench.entity.GuideGoodsBean
import com.garriren.merchant.ui.workbench.entity.InputTagListBean
import com.garriren.merchant.ui.workbench.entity.NewGuideSavaBean
import com.garriren.merchant.ui.workbench.entity.TagListBean
import com.garriren.merchant.ui.workbench.entity.getShoppingGuideTagConfigListBean
import com.garriren.merchant.ui.workbench.entity.shoppingGuideActivityBean
import com.garriren.merchant.ui.workbench.presenter.ShoppingGuideReleasedPresenter
import com.garriren.merchant.ui.workbench.view.ShoppingGuideReleasedView
import com.garriren.merchant.utils.AndroidBug5497Workaround
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.PictureVideoUtils
import com.garriren.merchant.utils.SPUtil
import com.garriren.merchant.utils.ToastUtil
import com.garriren.merchant.utils.Util

class ShoppingGuideReleasedActivity : BaseV2Activity<ActivityshoppingguidereleasedBinding, ShoppingGuideReleasedPresenter>(),
    ShoppingGuideReleasedView {
    /**
     * Id of the guide being shown or edited; stays empty in new mode and is only sent by
     * gjznUpdate.
     */
    private var guideID = ""
    private var shoppingGuideLabAdapter: ShoppingGuideLabAdapter? = null
    private var shoppingGuideActivityAdapter: shoppingGuideActivityAdapter? = null
    /**
     * A missing extra becomes the text "null" through toString(). initView then treats it like new
     * mode, but goBack offers the draft prompt only when the value is exactly "new".
     */
    private var writeStatus = ""
    /**
     * Backing list of the tag adapter, also handed to LabStyleDialog; every add or remove here is
     * mirrored in inputInputTagList at the same index.
     */
    private var labData = arrayListOf<TagListBean>()
    /**
     * Backing list of the product adapter: itemType 1 is the add entry that opens the goods
     * picker, itemType 2 is a chosen product with listBean set.
     */
    private var activityData = arrayListOf<shoppingGuideActivityBean>()
    var path = ""
    /**
     * Tag payload passed to gjznAdd and gjznUpdate; entry i describes labData[i], which is why
     * deletion removes the same position from both lists.
     */
    private var inputInputTagList = mutableListOf<InputTagListBean>()
    /**
     * Empty means no cover chosen; postCommit and choseButStatus both refuse to go on while it is
     * empty.
     */
    private var inputCover = ""
    private var inputContent = ""
    /**
     * Add-tag footer, inflated once and reused: it is attached while fewer than four tags exist
     * and detached at four, and its click listener is set once in initListener.
     */
    private var belowLabView: View? = null

    override fun initPresenter(): ShoppingGuideReleasedPresenter {
        return ShoppingGuideReleasedPresenter()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activityshoppingguidereleased
    }

    /**
     * Handles two returns. The picture picker uploads the first item's cutPath through the
     * presenter, and the result arrives in ImgSuccess or ImgFailure. PhoneViewActivity, started
     * from the cover click with request code 10, replies with result code 10 and a "path" extra
     * that becomes the cover.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {//选择图片
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNotEmpty()) {
                val media = selectList[0]
                loadingShow("图片加载中...")
                mPresenter?.changUserHead(media.cutPath)
            }
        } else if (requestCode == 10 && resultCode == 10) {
            path = data?.getStringExtra("path").toString()
            GlideUtil.loadImageS(this, path, binding?.coverGoodImg)
            inputCover = path
        }
    }

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(binding?.content)//键盘监听
        belowLabView = layoutInflater.inflate(R.layout.view_belowlab, null)
        writeStatus = intent?.getStringExtra("writeStatus").toString()
        // Both adapters get the activity's own lists, so changing labData or activityData and
        // calling notifyDataSetChanged is how the screen is refreshed.
        shoppingGuideLabAdapter = ShoppingGuideLabAdapter(labData, intent)
        binding?.myLabelRecyclerView?.isNestedScrollingEnabled = false
        binding?.myLabelRecyclerView?.adapter = shoppingGuideLabAdapter

        shoppingGuideActivityAdapter = shoppingGuideActivityAdapter(activityData, intent)
        binding?.myActivityRecyclerView?.adapter = shoppingGuideActivityAdapter
        when (writeStatus) {
            "show" -> {//展示
                guideID = intent.getStringExtra("id") ?: ""
                binding!!.header.setTitle("编辑指南（展示中）")
                loadingShow("数据加载中...")
                mPresenter.gjznDetails(guideID)
                // Show mode hides the bottom bar and gives the content 20dp of bottom padding
                // instead.
                binding?.clContext?.setPadding(0, 0, 0, Util.dip2px(this, 20f))
                binding?.clBottom?.visibility = View.GONE
            }

            "write" -> {//编辑
                guideID = intent.getStringExtra("id") ?: ""
                // "status" only chooses the title; any other value keeps the layout's default
                // title.
                when (intent.getStringExtra("status")) {
                    "1" -> {
                        binding!!.header.setTitle("编辑指南（未通过）")
                    }

                    "2" -> {
                        binding!!.header.setTitle("编辑指南（审核中）")
                    }

                    "3" -> {
                        binding!!.header.setTitle("编辑指南（审核通过）")
                    }
                }
                loadingShow("数据加载中...")
                mPresenter.gjznDetails(guideID)
            }

            else -> {

                // New mode starts with the add-tag footer and a single add entry in the product
                // list; a restored draft replaces activityData below with the saved rows.
                shoppingGuideLabAdapter?.addFooterView(belowLabView)
                activityData.add(shoppingGuideActivityBean(1))
                shoppingGuideActivityAdapter?.notifyDataSetChanged()

                // The draft is the JSON that goBack writes when the user keeps an edit; an empty
                // string means there is no draft.
                val agent = SPUtil.get(this, "guideBean", "").toString()//读取发布指南的草稿箱
                if (TextUtils.isEmpty(agent)) {
                    binding!!.clCoverAdd.visibility = View.VISIBLE
                    binding!!.coverGoodImg.visibility = View.GONE
                    binding!!.header.setTitle("发布指南")
                } else {
                    binding!!.header.setTitle("发布指南（编辑中）")
                    val gson = Gson()
                    val newGuideSavaBean: NewGuideSavaBean = gson.fromJson(agent, NewGuideSavaBean::class.java)
                    newGuideSavaBean?.let {
                        binding!!.clCoverAdd.visibility = View.GONE
                        binding!!.coverGoodImg.visibility = View.VISIBLE
                        inputCover = it.inputCover
                        GlideUtil.loadImageS(this, inputCover, binding?.coverGoodImg)

                        labData.clear()
                        labData.addAll(it.labData)
                        // The footer was added above, so a draft that already holds four tags must
                        // drop it again.
                        if (labData.size == 4) shoppingGuideLabAdapter?.removeAllFooterView()
                        shoppingGuideLabAdapter?.notifyDataSetChanged()

                        activityData.clear()
                        activityData.addAll(it.activityData)
                        shoppingGuideActivityAdapter?.notifyDataSetChanged()

                        inputContent = it.inputContent
                        binding?.inputGuide?.setText(inputContent)

                        // The outgoing tag list is rebuilt from the restored tags in the same
                        // order to keep indices aligned.
                        inputInputTagList.clear()
                        labData.forEach {
                            val inputTagListBean = InputTagListBean()
                            inputTagListBean.tagConfigId = it.tagConfigId
                            inputTagListBean.describe = it.describe
                            inputTagListBean.startTime = it.startTime
                            inputTagListBean.endTime = it.endTime
                            inputTagListBean.rebate = it.rebate
                            inputInputTagList.add(inputTagListBean)
                        }

                        // Restored drafts can already satisfy the publish conditions, so the
                        // button state is refreshed here.
                        choseButStatus()
                    }
                }
            }
        }
    }

    /**
     * Only the visual selected state changes. The button stays clickable, and postCommit repeats
     * the same two checks with a toast for each.
     */
    fun choseButStatus() {
        if (TextUtils.isEmpty(inputCover)
        ) {
            binding?.tvFaBu?.isSelected = false
            return
        }
        if (inputInputTagList.size < 1) {
            binding?.tvFaBu?.isSelected = false
            return
        }
        binding?.tvFaBu?.isSelected = true
    }

    override fun initListener() {
        binding!!.header.setGoBackListener(object : HeaderView.GoBackClickListener {
            override fun goBack() {
                // Edit and show modes just close. In new mode, any text, cover, tag or chosen
                // product leads to a prompt first.
                if (writeStatus != "new") {
                    finish()
                } else {
                    if (!TextUtils.isEmpty(inputContent)
                        || !TextUtils.isEmpty(inputCover) || labData.size != 0
                        || backActivityStatus()
                    ) {
                        DialogHelper.noticePop4DialogShow(
                            this@ShoppingGuideReleasedActivity,
                            "将此次编辑保留？",
                            "保留",
                            "不保留",
                            object : DialogOnBackClick.OnClickDialog2 {
                                // Writing an empty string discards the stored draft, including one
                                // restored at start.
                                override fun goClick1() {
                                    SPUtil.put(this@ShoppingGuideReleasedActivity, "guideBean", "")
                                    finish()
                                }

                                // Saves the current cover, tags, product rows and text as one JSON
                                // draft, which initView reads back in new mode.
                                override fun goClick2() {
                                    val newGuideSavaBean = NewGuideSavaBean()
                                    newGuideSavaBean.inputCover = inputCover
                                    newGuideSavaBean.labData = labData
                                    newGuideSavaBean.activityData = activityData
                                    newGuideSavaBean.inputContent = inputContent
                                    val gson = Gson()
                                    val agent = gson.toJson(newGuideSavaBean)
                                    SPUtil.put(this@ShoppingGuideReleasedActivity, "guideBean", agent)
                                    finish()
                                }
                            })
                    } else {
                        finish()
                    }
                }
            }
        })
        binding!!.clCoverAdd.setOnClickListener {
            //添加图片
            PictureVideoUtils.selectImages(this, 1, 13, 11)
        }
        shoppingGuideLabAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDelete -> {//删除优惠
                    DialogHelper.noticePop4DialogShow(
                        this@ShoppingGuideReleasedActivity,
                        "确认要删除该优惠标签吗？",
                        "确定",
                        "取消",
                        object : DialogOnBackClick.OnClickDialog2 {
                            override fun goClick1() {
                            }

                            override fun goClick2() {
                                // Removes the same position from both tag lists. Four tags always
                                // detach the footer, so after a delete the footer is re-attached
                                // if none is present. For example, deleting from four tags leaves
                                // three, footerLayoutCount is 0, and the footer comes back.
                                labData.removeAt(position)
                                inputInputTagList.removeAt(position)
                                if (labData.size == 4) {
                                    shoppingGuideLabAdapter?.removeAllFooterView()
                                } else if (shoppingGuideLabAdapter?.footerLayoutCount!! <= 0) {
                                    shoppingGuideLabAdapter?.addFooterView(belowLabView)
                                }
                                shoppingGuideLabAdapter?.notifyDataSetChanged()
                                choseButStatus()
                            }
                        })
                }
            }
        }
        belowLabView?.findViewById<View>(R.id.belowLabAdd)?.setOnClickListener {
            // 选择标签
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    LabStyleDialog(
                        this,
                        labData,
                        object : LabStyleDialog.onBackStyleBeanClick {
                            // Builds a display tag from the dialog's input and the chosen tag
                            // style, and appends it to labData. The dialog's own InputTagListBean
                            // is appended to the payload list at the same time, so the indices of
                            // the two lists stay equal.
                            override fun constructor(
                                inputaddtag: InputTagListBean,
                                tagStyleBean: getShoppingGuideTagConfigListBean,
                                discount: String
                            ) {
                                val tagListBean = TagListBean()
                                tagListBean.describe = inputaddtag.describe
                                tagListBean.id = tagStyleBean.id.toString()
                                tagListBean.title = tagStyleBean.title
                                tagListBean.type = tagStyleBean.type.toString()
                                tagListBean.startTime = inputaddtag.startTime
                                tagListBean.endTime = inputaddtag.endTime
                                // The dialog's "100" (no discount entered) sends rebate "0" and the
                                // displayed tag keeps no rebate.
                                if (!discount.contains("100")) {
                                    tagListBean.rebate = discount
                                    inputaddtag.rebate = discount
                                } else {
                                    inputaddtag.rebate = "0"
                                }
                                inputInputTagList.add(inputaddtag)
                                tagListBean.tagConfigId = tagStyleBean.id.toString()
                                labData.add(tagListBean)
                                // Reaching four tags detaches the add footer, so no further tag
                                // can be added until one is deleted.
                                if (labData.size == 4) {
                                    shoppingGuideLabAdapter?.removeAllFooterView()
                                }
                                shoppingGuideLabAdapter?.notifyDataSetChanged()
                                choseButStatus()
                            }
                        })
                ).show()
        }
        shoppingGuideActivityAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view?.id == R.id.activityDelete) {
                DialogHelper.noticePop4DialogShow(
                    this@ShoppingGuideReleasedActivity,
                    "确认要删除该活动商品吗？",
                    "确定",
                    "取消",
                    object : DialogOnBackClick.OnClickDialog2 {
                        override fun goClick1() {
                        }

                        // After a delete, the add entry is put back at index 0 if one to three
                        // rows remain and the first row is a product. For example, [g1,g2,g3,g4]
                        // with g2 deleted becomes [entry,g1,g3,g4].
                        override fun goClick2() {
                            activityData.removeAt(position)
                            if (activityData.size in 1..3 && activityData[0].itemType != 1) {
                                activityData.add(0, shoppingGuideActivityBean(1))
                            }
                            shoppingGuideActivityAdapter?.notifyDataSetChanged()
                        }
                    })

            }
        }
        // Only the add entry opens the picker, and it passes the number of products already chosen
        // as total.
        shoppingGuideActivityAdapter?.setOnItemClickListener { _, _, position ->
            if (activityData[position].itemType == 1) {
                val total = activityData.filter {
                    it.itemType == 2
                }.size
                XPopup.Builder(this).moveUpToKeyboard(false)
                    .asCustom(
                        GuideGoodsDialog(
                            this,
                            total,
                            object : GuideGoodsDialog.onBackGoodsListClick {
                                override fun goodList(choseGoodsBeanList: MutableList<GuideGoodsBean.ListBean>) {
                                    choseGoodsBeanList.forEach {
                                        val shopping = shoppingGuideActivityBean(2)
                                        shopping.listBean = it
                                        activityData.add(shopping)
                                    }
                                    // Only one row is removed, and index 0 is the add entry. For
                                    // example, [entry,g1,g2] plus two picks becomes five rows,
                                    // then drops to [g1,g2,g3,g4].
                                    if (activityData.size > 4) {//超过4项时移除第一项
                                        activityData.removeAt(0)
                                    }
                                    shoppingGuideActivityAdapter?.notifyDataSetChanged()
                                }
                            })
                    ).show()
            }
        }
        binding?.tvFaBu?.setOnClickListener {
            postCommit()
        }
        // Opens PhoneViewActivity with request code 10, the current mode and the cover; a returned
        // path is handled in onActivityResult.
        binding?.coverGoodImg?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("writeStatus", intent.getStringExtra("writeStatus"))
            bundle.putString("inputCover", inputCover)
            toNextPage(PhoneViewActivity::class.java, 10, bundle)
        }
        binding?.inputGuide?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps inputContent in step with every edit, so goBack and postCommit read the text
            // without touching the view.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputContent = binding?.inputGuide?.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Validates the cover and at least one tag, then collects the ids of the product rows. Gson
     * turns them into a JSON array, and the brackets are stripped to leave a comma list: ids 12
     * and 7 give "[12,7]", which becomes "12,7"; no products give "". Write mode updates guideID,
     * and every other mode adds a new guide.
     */
    private fun postCommit() {
        if (TextUtils.isEmpty(inputCover)) {
            ToastUtil.show("请选择指南封面")
            return
        }
        if (inputInputTagList.size < 1) {
            ToastUtil.show("请选择至少一个优惠标签")
            return
        }
        val goods = arrayListOf<Int>()
        activityData.forEach {
            if (it.itemType == 2) {
                goods.add(it.listBean.id)
            }
        }
        if (writeStatus == "write") {
            loadingShow("修改中...")
            mPresenter?.gjznUpdate(
                guideID, inputCover,
                inputContent, Gson().toJson(goods)
                    .replace("[", "").replace("]", ""), inputInputTagList
            )
        } else {
            loadingShow("发布中...")
            mPresenter?.gjznAdd(
                inputCover, inputContent, Gson().toJson(goods)
                    .replace("[", "").replace("]", ""), inputInputTagList
            )
        }
    }

    /**
     * True when at least one product row exists; goBack uses it so a product-only edit still
     * triggers the draft prompt.
     */
    fun backActivityStatus(): Boolean {
        activityData.forEach {
            if (it.itemType == 2) {
                return true
            }
        }
        return false
    }

    /**
     * Called after the picked image is uploaded. The returned path becomes the cover, and the
     * placeholder is swapped for the image; a null path throws at the non-null assertion.
     */
    override fun ImgSuccess(path: String?) {
        loadingHide()
        GlideUtil.loadImageS(this, path, binding?.coverGoodImg)
        binding?.clCoverAdd?.visibility = View.GONE
        binding?.coverGoodImg?.visibility = View.VISIBLE
        inputCover = path!!
        choseButStatus()
    }

    override fun ImgFailure() {
        loadingHide()
    }

    override fun initData() {
    }

    override fun OnGjznAddError(message: String?) {
        loadingHide()
        ToastUtil.show(message)
    }

    /**
     * Only new mode clears the draft. Result code 10 goes back to the caller before closing.
     */
    override fun OnGjznAddSuccess(gjznAddDetail: BaseInfo<*>?) {
        if (writeStatus == "new") SPUtil.put(this, "guideBean", "")
        loadingHide()
        ToastUtil.show("发布成功")
        setResult(10)
        finish()
    }

    override fun OngjznDetailsError(message: String?) {
        loadingHide()
        ToastUtil.show(message)
    }

    /**
     * Fills the screen from the loaded guide. The lists are appended to, not cleared, so this
     * relies on one load per initView. Write mode adds the tag footer and the product add entry
     * only when fewer than four exist, with the entry placed before the products so it sits at
     * index 0. Show mode adds neither and disables the text field, which leaves the guide
     * read-only. The non-null assertions on tagList and productList throw if the response lacks
     * them.
     */
    override fun OngjznDetailsSuccess(baseInfo: BaseInfo<GjznDetailsBean>?) {
        loadingHide()
        when (writeStatus) {
            "write" -> {
                if (baseInfo?.data?.tagList?.size!! < 4) {
                    shoppingGuideLabAdapter?.addFooterView(belowLabView)
                }
                baseInfo.data?.tagList?.let { labData.addAll(it) }
                shoppingGuideLabAdapter?.notifyDataSetChanged()

                if (baseInfo.data?.productList?.size!! < 4) {
                    activityData.add(shoppingGuideActivityBean(1))
                }
                baseInfo.data?.productList!!.forEach {
                    val shopping = shoppingGuideActivityBean(2)
                    shopping.listBean = it
                    activityData.add(shopping)
                }
                shoppingGuideActivityAdapter?.notifyDataSetChanged()
            }

            "show" -> {
                baseInfo?.data?.tagList?.let { labData.addAll(it) }
                shoppingGuideLabAdapter?.notifyDataSetChanged()

                baseInfo?.data?.productList!!.forEach {
                    val shopping = shoppingGuideActivityBean(2)
                    shopping.listBean = it
                    activityData.add(shopping)
                }
                shoppingGuideActivityAdapter?.notifyDataSetChanged()

                binding?.inputGuide?.isEnabled = false
            }
        }
        binding?.inputGuide?.setText(baseInfo?.data?.content)
        inputContent = baseInfo?.data?.content.toString()
        GlideUtil.loadImageS(this, baseInfo?.data?.cover, binding?.coverGoodImg)
        binding?.clCoverAdd?.visibility = View.GONE
        binding?.coverGoodImg?.visibility = View.VISIBLE
        inputCover = baseInfo?.data?.cover.toString()
        // Rebuilt in the same order as labData in both modes so that deletion by position stays
        // aligned.
        baseInfo?.data?.tagList!!.forEach {
            val inputTagListBean = InputTagListBean()
            inputTagListBean.tagConfigId = it.tagConfigId
            inputTagListBean.describe = it.describe
            inputTagListBean.startTime = it.startTime
            inputTagListBean.endTime = it.endTime
            inputTagListBean.rebate = it.rebate
            inputInputTagList.add(inputTagListBean)
        }
        // A loaded guide normally has a cover and tags, so this usually marks the button as ready.
        choseButStatus()
    }

    override fun isNeedLogin() {

    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }
}
