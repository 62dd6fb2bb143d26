/*
 * Drives a product create-or-edit form. It collects name, category chain, styles, shipping mode,
 * sale mode, HTML detail, up to five images, one video, and spec/SKU data, then hands a filled
 * GoodsBean to the presenter. An empty "productId" extra selects add mode; otherwise initData asks
 * the presenter for the product, and getProductDetailSuccess copies it into the fields and lists.
 * Images and video are picked with PictureSelector and uploaded by the presenter, whose callbacks
 * write the URLs back. Spec data and detail HTML return from child activities as EventBus events.
 * addOrEditGoods later reads only these mirrored fields, never the views, to validate and assemble
 * the bean.
 */
package com.garriren.merchant.ui.workbench.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.bean.GoodsClassBean
import com.garriren.merchant.bean.GoodsStyleBean
import com.garriren.merchant.databinding.ActivityAddGoodsBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.dialog.NoticePop1Dialog
import com.garriren.merchant.dialog.SelectClassDialog
import com.garriren.merchant.dialog.SelectStyleDialog
import com.garriren.merchant.event.AddGoodsGGEvent
import com.garriren.merchant.event.AddGoodsWebContentEvent
import com.garriren.merchant.ui.workbench.adapter.AddGoodsGGShow1Adapter
import com.garriren.merchant.ui.workbench.adapter.AddGoodsGGShow2Adapter
import com.garriren.merchant.ui.workbench.adapter.AddGoodsGGShow3Adapter
import com.garriren.merchant.ui.workbench.adapter.SelectGoodsImageAdapter
import com.garriren.merchant.ui.workbench.adapter.SelectGoodsVideoAdapter
import com.garriren.merchant.ui.workbench.entity.GoodsBean
import com.garriren.merchant.ui.workbench.entity.GoodsImageBean
import com.garriren.merchant.ui.workbench.entity.GoodsVideobean
import com.garriren.merchant.ui.workbench.model.GoodsGGModel
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel
import com.garriren.merchant.ui.workbench.presenter.AddGoodsPresenter
import com.garriren.merchant.ui.workbench.view.AddGoogsView
import com.garriren.merchant.utils.BitmapUtilsS
import com.garriren.merchant.utils.ItemDecorationUtil
import com.garriren.merchant.utils.PictureVideoUtils
import com.garriren.merchant.utils.TextUtil
import com.garriren.merchant.utils.ToastUtil
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Collections

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter from initPresenter is used as mPresenter, and the AddGoogsView callbacks below
 * feed its results back into this form's lists and fields.
 */
class AddGoodsActivity : BaseV2Activity<ActivityAddGoodsBinding, AddGoodsPresenter>(), AddGoogsView {


    /**
     * Holds 1, 2 or 3, set by the llKd1..llKd3 rows or from data.expressSource, and sent as
     * goodsBean.expressSource.
     */
    internal var selectTag = 1//默认选中第一个物流
    /**
     * When this is 2, addOrEditGoods requires goodsFreight to be non-empty and not "0"; when it is
     * 1, it sends "0" whatever the freight box contains.
     */
    internal var canSendTag = 1//运费方式，1免运费，2需填写运费
    /**
     * Holds 1 or 2, set by the llXsfs1/llXsfs2 rows or from data.isSale, and sent as
     * goodsBean.isSale.
     */
    internal var selectSaleBy = 1//销售方式

    /**
     * Index of the image cell the user tapped. onActivityResult writes localPath at this index and
     * the upload callbacks write imgUrl or clear localPath there, so it must stay unchanged from
     * picking until the upload answers.
     */
    private var selectImagePosition = 0
    /**
     * Is 1 after a tap in the image grid and 2 after a tap in the video grid. onActivityResult
     * handles only PictureConfig.CHOOSE_REQUEST and uses this value to choose the image or video
     * branch.
     */
    private var selectIV = 1
    /**
     * Empty means add mode; initView derives isAdd from it.
     */
    private var productId = ""//商品id

    /**
     * Chosen category chain in level order. addOrEditGoods accepts only 1 to 3 entries.
     */
    private var selectData: ArrayList<GoodsClassBean> = ArrayList()
    private var styleDataList: ArrayList<GoodsStyleBean> = ArrayList()
    /**
     * Null until initData runs. Holds image entries plus, while fewer than five entries exist, one
     * trailing add slot with empty imgUrl and localPath. The list therefore peaks at five entries,
     * all real images.
     */
    private var imageDataList: ArrayList<GoodsImageBean>? = null
    /**
     * Used as a single-entry list; index 0 receives the uploaded video URL in the handler.
     */
    private var videoDataList: ArrayList<GoodsVideobean>? = null
    /**
     * One GoodsGGModel per spec name; its size (1 to 3) picks the layout in makeBgData and
     * showGGTitle.
     */
    private var ggDataList: ArrayList<GoodsGGModel>? = null
    /**
     * One entry per spec, whose childClass lists that spec's values. Each value carries its
     * parentName and ggName, which makeBgData and addOrEditGoods read.
     */
    private var ggValueDataList: ArrayList<GoodsGGModel>? = null
    /**
     * Flat SKU rows whose ggNames join one value per spec with commas, for example "Red,L".
     */
    private var ggSKUDataList: ArrayList<GoodsGGSKUModel>? = null
    /**
     * Display tree that makeBgData rebuilds from the flat SKUs; it is only shown, never submitted.
     */
    private var ggSKUBGDataList: ArrayList<GoodsGGSKUModel>? = null
    /**
     * Created in initView. makeBgData removes it before adding it again, so repeated rebuilds do
     * not stack dividers.
     */
    private var itemDecoration: HorizontalDividerItemDecoration? = null

    /**
     * Chooses addProduct or editProduct on submit and is passed to AddGoodsGGActivity.
     */
    private var isAdd = true
    /**
     * In edit mode this is replaced by the loaded product. Fields this screen never assigns
     * therefore keep their loaded values when editProduct sends the bean back.
     */
    private var goodsBean = GoodsBean()
    private var goodsName = ""
    private var goodsDetailContent = ""
    /**
     * Kept as text; the form fills it from the freight box through its TextWatcher.
     */
    private var goodsFreight = "0"
    private var goodsOtherFreight = "0"

    /**
     * Allows drag reordering of the image grid. ItemTouchHelper.Callback enables long-press drag
     * by default, and the reordered imageDataList order later becomes each image's sort number.
     */
    private var itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The add slot, an entry with neither imgUrl nor localPath, is not draggable.
            val position = viewHolder.adapterPosition
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while layout is changing, so
            // the range check guards the index before the slot test.
            if (imageDataList != null && position in imageDataList!!.indices &&
                imageDataList!![position].imgUrl.isNullOrEmpty() && imageDataList!![position].localPath.isNullOrEmpty()
            ) {//最后一个标识不可拖动
                return 0
            }
            val dragFlags: Int
            val swipeFlags: Int
            val layoutManager = recyclerView.layoutManager

            // rvImage uses a three-column GridLayoutManager, so this branch applies and items can
            // move in all four directions.
            if (layoutManager is GridLayoutManager) {
                dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                swipeFlags = 0
            } else {
                dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                swipeFlags = 0
            }
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {

            val fromPosition = viewHolder.adapterPosition //拖动的position
            val targetPosition = target.adapterPosition //目标position

            // A move that starts or ends on the add slot changes nothing, which keeps the slot as
            // the last cell.
            if (imageDataList!![fromPosition].imgUrl!!.isEmpty() && imageDataList!![fromPosition].localPath!!.isEmpty() ||
                imageDataList!![targetPosition].imgUrl!!.isEmpty() && imageDataList!![targetPosition].localPath!!.isEmpty()
            ) {
                return true
            }
            //交换数据位置
            if (fromPosition < targetPosition) {
                // Adjacent swaps shift the items in between by one. Dragging index 0 to 2 on
                // [A,B,C] gives [B,A,C] and then [B,C,A], so the dragged item lands at the target
                // and the others keep their order.
                for (i in fromPosition until targetPosition) {
                    Collections.swap(imageDataList, i, i + 1)
                }
            } else {
                // Mirror case: dragging index 2 to 0 on [A,B,C] gives [A,C,B] and then [C,A,B].
                for (i in fromPosition downTo targetPosition + 1) {
                    Collections.swap(imageDataList, i, i - 1)
                }
            }

            //更新适配器当前item位置
            imageAdapter?.notifyItemMoved(fromPosition, targetPosition)
            imageAdapter?.notifyDataSetChanged()
            return true
        }

        // Swipe flags are always 0 in getMovementFlags, so no swipe gesture reaches this with any
        // effect.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            viewHolder.adapterPosition
        }
    })
    private var imageAdapter: SelectGoodsImageAdapter? = null
    private var videoAdapter: SelectGoodsVideoAdapter? = null
    private var selectClassDialog: SelectClassDialog? = null
    private var selectStyleDialog: SelectStyleDialog? = null
    override fun initPresenter(): AddGoodsPresenter {
        return AddGoodsPresenter()
    }

    override fun getProductClassError(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun getProductStyleError(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * Passes the list to the open style dialog; if no dialog has been created yet, the safe call
     * drops the data.
     */
    override fun getProductStyleSuccess(data: ArrayList<GoodsStyleBean>) {
        selectStyleDialog?.setData(data)
    }

    override fun getProductClassSuccess(data: ArrayList<GoodsClassBean>?) {
        selectClassDialog?.setData(data)
    }

    /**
     * Hides any spinner first so it does not remain over the login page.
     */
    override fun isNeedLogin() {
        loadingHide()
        RouterHopIntentHelper.toLoginPage(this)
    }

    override fun immersionBarIsDarkFont(): Boolean {
        return false
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_add_goods
    }

    /**
     * Must run before initData, which branches on the isAdd value set here.
     */
    override fun initView() {
        binding.tvTitle.setText("发布商品")
        // Built once here and reused by every makeBgData rebuild.
        itemDecoration =
            ItemDecorationUtil.getBeCommonDecoration11(this, R.dimen.dp_10)
        productId = intent.getStringExtra("productId") ?: ""
        isAdd = productId.isEmpty()
    }


    /**
     * Creates every list fresh. In add mode the image and video lists each start with one empty
     * entry, so the grids show an add cell at once. In edit mode the adapters are bound later, in
     * getProductDetailSuccess, after the lists are filled. Styles are requested in both modes.
     */
    override fun initData() {
        imageDataList = ArrayList()
        videoDataList = ArrayList()
        ggDataList = ArrayList()
        ggValueDataList = ArrayList()
        ggSKUDataList = ArrayList()
        ggSKUBGDataList = ArrayList()
        if (isAdd) {
            imageDataList!!.add(GoodsImageBean("", "", ""))
            videoDataList!!.add(GoodsVideobean("", "", ""))
            selectImage()
            selectVideo()
            //初始化规格布局
            initGGView()
        } else {
            // The spinner shown here is hidden at the end of getProductDetailSuccess.
            loadingShow("数据加载中")
            mPresenter.getProductDetail(productId)
        }
        mPresenter?.getProductStyle()
    }

    /**
     * With no specs the "add spec" entry is shown; once specs exist, the edit entry and the SKU
     * table are shown instead.
     */
    private fun initGGView() {
        if (ggDataList!!.isEmpty()) {
            binding.llAddGoodsGg.visibility = View.VISIBLE
            binding.llEditGg.visibility = View.GONE
            binding.llGoodsSku.visibility = View.GONE
        } else {
            binding.llAddGoodsGg.visibility = View.GONE
            binding.llEditGg.visibility = View.VISIBLE
            binding.llGoodsSku.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // Both buttons run the same validation and submit path; only goodsBean.status differs, 1
        // here and 2 below.
        binding.btn1.setOnClickListener {
            goodsBean.status = 1
            addOrEditGoods()
        }
        binding.btn2.setOnClickListener {
            goodsBean.status = 2
            addOrEditGoods()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvSelectClass.setOnClickListener {
            selectGoodsClass()
        }
        binding.tvSelectStyle.setOnClickListener {
            selectGoodsStyle()
        }
        // The three rows act as a radio group: the chosen row gets ic_position_select and the
        // other two get the plain circle shape.
        binding.llKd1.setOnClickListener {
            selectTag = 1
            binding.ivKd1.setImageResource(R.mipmap.ic_position_select)
            binding.ivKd2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.ivKd3.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        }
        binding.llKd2.setOnClickListener {
            selectTag = 2
            binding.ivKd1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.ivKd2.setImageResource(R.mipmap.ic_position_select)
            binding.ivKd3.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        }
        binding.llKd3.setOnClickListener {
            selectTag = 3
            binding.ivKd1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.ivKd2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.ivKd3.setImageResource(R.mipmap.ic_position_select)

        }
        // Choosing the first option hides the freight box but keeps goodsFreight; addOrEditGoods
        // ignores it because canSendTag is 1.
        binding.llBy1.setOnClickListener {
            canSendTag = 1
            binding.ivBy1.setImageResource(R.mipmap.ic_position_select)
            binding.ivBy2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.llByMoney.visibility = View.GONE
            binding.vBy.visibility = View.GONE
        }
        binding.llBy2.setOnClickListener {
            canSendTag = 2
            binding.ivBy1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.ivBy2.setImageResource(R.mipmap.ic_position_select)
            binding.llByMoney.visibility = View.VISIBLE
            binding.vBy.visibility = View.VISIBLE
        }
        binding.llXsfs1.setOnClickListener {
            selectSaleBy = 1
            binding.ivXsfs1.setImageResource(R.mipmap.ic_position_select)
            binding.ivXsfs2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
        }
        binding.llXsfs2.setOnClickListener {
            selectSaleBy = 2
            binding.ivXsfs1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.ivXsfs2.setImageResource(R.mipmap.ic_position_select)
        }
        // Opens an information popup; its callback does nothing, so the popup only informs.
        binding.ivNoticeOtherYunfei.setOnClickListener {
            DialogHelper.showDialogNoticePop1(
                this, true, NoticePop1Dialog(
                    this,
                    "当用户选择内蒙古自治区、西藏自治区、甘肃省、青海省、宁夏回族自治区、新疆维吾尔自治区时，需要额外支付运费"
                    , "知道了", object : DialogOnBackClick.OnClickDialogNo {
                        override fun goClickNo() {

                        }
                    })
            )
        }
        // Opens the spec editor with no extras. The result comes back as an AddGoodsGGEvent
        // handled by refreshData.
        binding.llAddGoodsGg.setOnClickListener {
            toNextPage(AddGoodsGGActivity::class.java)
        }
        // Sends the current spec lists so the editor starts from them; its result also returns
        // through refreshData.
        binding.llEditGg.setOnClickListener {
            val bundles = Bundle()
            bundles.putBoolean("isAdd", isAdd)
            bundles.putSerializable("ggDataList", ggDataList)
            bundles.putSerializable("ggValueDataList", ggValueDataList)
            bundles.putSerializable("ggSKUDataList", ggSKUDataList)
            toNextPage(AddGoodsGGActivity::class.java, bundles)
        }
        // Starts the detail editor empty; the edit entry below passes goodsDetailContent instead.
        // Both results come back through refreshDeteil.
        binding.llAddGoodsDetail.setOnClickListener {
            val bundles = Bundle()
            bundles.putString("detail_content", "")
            toNextPage(AddGoodsDetailsActivity::class.java, bundles)
        }
        binding.llEditGoodsDetail.setOnClickListener {
            val bundles = Bundle()
            bundles.putString("detail_content", goodsDetailContent)
            toNextPage(AddGoodsDetailsActivity::class.java, bundles)
        }

        //商品名称监听
        binding.etGoodsName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the trimmed name into goodsName, which addOrEditGoods reads. setText in
            // getProductDetailSuccess also fires this watcher.
            override fun afterTextChanged(s: Editable?) {
                goodsName = binding.etGoodsName.text.toString().trim()
            }

        })

        TextUtil.setPricePoint(binding.etFreight)
        binding.etFreight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the trimmed freight text, so an emptied box leaves goodsFreight as "".
                goodsFreight = binding.etFreight.text.toString().trim()
            }

        })

        //额外运费监听
        binding.etOrtherFreight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the trimmed extra-freight text; addOrEditGoods turns an empty value back
                // into "0".
                goodsOtherFreight = binding.etOrtherFreight.text.toString().trim()
            }
        })
    }

    /**
     * A new dialog is built on each open and given selectData and the presenter; category lists
     * reach it through getProductClassSuccess.
     */
    private fun selectGoodsClass() {
        selectClassDialog = SelectClassDialog(this, mPresenter, selectData, object :
            DialogOnBackClick.OnClickDialogSelectList4<GoodsClassBean> {
            override fun goClickListener(listA: List<GoodsClassBean>) {
                selectData.clear()
                selectData.addAll(listA)

                val stringBuilder: StringBuilder = StringBuilder()
                for (bean in selectData) {
                    stringBuilder.append("-").append(bean.title)
                }
                // Each title is prefixed with "-", and substring(1) drops the first dash: titles
                // A, B, C give "-A-B-C" and then "A-B-C".
                val strSelect = stringBuilder.substring(1, stringBuilder.length).toString()
                binding.tvSelectClass.text = strSelect
            }
        })
        // dismissOnTouchOutside(false) means a tap outside does not close the dialog; only its own
        // controls do.
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(
                selectClassDialog
            ).show()
    }

    private fun selectGoodsStyle() {
        selectStyleDialog = SelectStyleDialog(
            this,
            styleDataList,
            mPresenter,
            object : DialogOnBackClick.OnClickDialogSelectList<GoodsStyleBean> {
                override fun goClickListener(list: List<GoodsStyleBean>) {
                    styleDataList.clear()
                    styleDataList.addAll(list)
                    // The last index shown: more than four styles show indexes 0..3, otherwise all
                    // of them. Two styles [A,B] give size 1 and "A/B". None gives -1 and an empty
                    // label.
                    val size = if (styleDataList.size > 4) 3 else styleDataList.size - 1
                    var strStyle = ""
                    if (size >= 0) {
                        for ((i, index) in (0..size).withIndex()) {
                            strStyle =
                                if (i == 0) {
                                    styleDataList[0].title
                                } else {
                                    strStyle + "/" + styleDataList[i].title
                                }
                        }
                    }
                    // The ellipsis is added once there are more than three styles. Four styles
                    // show "A/B/C/D...", and six also show "A/B/C/D...".
                    if (styleDataList.size > 3) {
                        strStyle = "${strStyle}..."
                    }
                    binding.tvSelectStyle.text = strStyle
                }
            })
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(
                selectStyleDialog
            ).show()
    }

    /**
     * The adapter is given the imageDataList instance itself. Later edits to that list followed by
     * setNewData refresh the grid. In edit mode this runs again once the loaded images are in the
     * list.
     */
    private fun selectImage() {
        imageAdapter = SelectGoodsImageAdapter(this, imageDataList)
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.adapter = imageAdapter
        itemTouchHelper.attachToRecyclerView(binding.rvImage)
        imageAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            selectIV = 1
            if (view.id == R.id.iv_content) {
                selectImagePosition = position
                // Asks for a single image; the result comes back in onActivityResult and lands at
                // selectImagePosition.
                PictureVideoUtils.selectImages(this, 1)
            } else if (view.id == R.id.iv_close) {
                // After removal a slot is added back only when the list is below five and its last
                // entry is filled. Five images [a..e] minus c gives [a,b,d,e] plus a slot. A list
                // that already ends in a slot gets no second slot.
                imageDataList!!.removeAt(position)
                if (imageDataList!!.size < 5) {
                    val lastPath = imageDataList!![imageDataList!!.size - 1].imgUrl
                    val localPath = imageDataList!![imageDataList!!.size - 1].localPath
                    if (lastPath.isNotEmpty() || localPath.isNotEmpty()) {
                        imageDataList!!.add(
                            GoodsImageBean(
                                "", "", ""
                            )
                        )
                    }
                }
                imageAdapter!!.setNewData(imageDataList)
            }
        }
    }

    /**
     * The video grid is kept to one entry: removing the video puts an empty entry back, so the add
     * cell stays visible.
     */
    private fun selectVideo() {
        videoAdapter = SelectGoodsVideoAdapter(this, videoDataList)
        binding.rvVideo.layoutManager = GridLayoutManager(this, 3)
        binding.rvVideo.adapter = videoAdapter
        videoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            selectIV = 2
            if (view.id == R.id.iv_video_content) {
                // The video result also arrives in onActivityResult; selectIV is 2 here, which
                // sends it to the video branch.
                PictureVideoUtils.selectVideo(this)
            } else if (view.id == R.id.iv_close) {
                videoDataList!!.removeAt(position)
                if (videoDataList.isNullOrEmpty()) {
                    videoDataList!!.add(GoodsVideobean("", "", ""))
                }
                videoAdapter!!.setNewData(videoDataList)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first item of the picker result is used in either branch.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            if (selectList.isEmpty()) {
                return
            }
            if (selectIV == 1) {
                var path = ""
                // Path preference: cropped file, then compressed file, then the Android Q sandbox
                // copy, then the real path. The first non-empty one wins.
                if (!selectList[0].cutPath.isNullOrEmpty()) {
                    path = selectList[0].cutPath
                } else if (!selectList[0].compressPath.isNullOrEmpty()) {
                    path = selectList[0].compressPath
                } else if (!selectList[0].androidQToPath.isNullOrEmpty()) {
                    path = selectList[0].androidQToPath
                } else if (!selectList[0].realPath.isNullOrEmpty()) {
                    path = selectList[0].realPath
                }
                if (path.isNotEmpty()) {
                    loadingShowNew("图片上传中...")
                    // Setting localPath before the upload marks the cell as filled.
                    // updateImgSuccess then fills imgUrl, and updateImgF clears localPath again.
                    imageDataList!![selectImagePosition].localPath = path
                    mPresenter.upProductImage(path)
                } else {
                    ToastUtil.show("无效图片路径")
                }
            } else {
                var path = ""
                // Videos use only realPath; no cropped or compressed variant is consulted.
                if (!selectList[0].realPath.isNullOrEmpty()) {
                    path = selectList[0].realPath
                }
                if (path.isNotEmpty()) {
                    // A cover frame is taken from the video and saved locally; the presenter
                    // uploads both files, and the result arrives in updateVideoUrlSuccess or
                    // updateVideoUrlF.
                    val bitmap: Bitmap? = BitmapUtilsS.getVideoThumb(path)
                    if (bitmap == null) {
                        ToastUtil.show("视频封面保存失败")
                    } else {
                        //封面存入本地后上传
                        val videoLogoLocalPath = BitmapUtilsS.saveImage2(bitmap)
                        loadingShowNew("视频上传中...")
                        //接口上传
                        mPresenter.upProdctVideo(videoLogoLocalPath, path)
                    }
                } else {
                    ToastUtil.show("无效视频路径")
                }
            }
        }
    }


    /**
     * Builds ggSKUBGDataList as a tree with one level per spec and binds the matching adapter.
     * With any spec count other than 1 to 3, the tree is left empty and the old adapter stays. The
     * flat ggSKUDataList is not changed.
     */
    private fun makeBgData() {
        ggSKUBGDataList = ArrayList()
        when (ggDataList!!.size) {
            1 -> {
                showGGTitle(1)
                // With one spec, a SKU matches a value whose ggName equals its whole ggNames
                // string. The record text is a JSON-style object: parent Color and value Red give
                // {"Color":"Red"}.
                val list1 = ggValueDataList!![0].childClass!!
                for (strData in ggSKUDataList!!) {
                    for (specsAll1 in list1) {
                        val namesZ = strData.ggNames
                        if (namesZ == specsAll1.ggName) {
                            ggSKUBGDataList!!.add(
                                GoodsGGSKUModel(
                                    strData.id,
                                    specsAll1.ggName,
                                    "{" + "\"" + specsAll1.parentName + "\"" + ":" + "\"" + specsAll1.ggName + "\"" + "}",
                                    strData.skuImage,
                                    strData.skuPrice1,
                                    strData.skuPrice2,
                                    strData.skuConut,
                                    null
                                )
                            )
                        }
                    }
                }
                val adapter = AddGoodsGGShow3Adapter(this, ggSKUBGDataList)
                binding.rvGoodsSku.adapter = adapter
            }
            2 -> {
                showGGTitle(2)
                val list1 = ggValueDataList!![0].childClass!!
                val list2 = ggValueDataList!![1].childClass!!
                for (strData in ggSKUDataList!!) {
                    for (specsAll1 in list1) {
                        for (specsAll2 in list2) {
                            val namesZ = strData.ggNames
                            // The SKU's value names are split on commas, and both orders are
                            // accepted against a pair of values from the two specs.
                            val dataList = namesZ!!.split(",")
                            if (dataList.size == 2) {
                                if ((dataList[0] == specsAll1.ggName && dataList[1] == specsAll2.ggName)
                                    ||
                                    (dataList[1] == specsAll1.ggName && dataList[0] == specsAll2.ggName)
                                ) {
                                    // The leaf carries the second spec's value name and both
                                    // parent:value pairs. Color{Red,Blue} with Size{S,L} and SKU
                                    // "Red,L" give leaf "L" with {"Color":"Red","Size":"L"}.
                                    val ggSkuModel = GoodsGGSKUModel(
                                        strData.id,
                                        specsAll2.ggName,
                                        "{" + "\"" + specsAll1.parentName + "\"" + ":" + "\"" + specsAll1.ggName + "\"" + "," + "\"" + specsAll2.parentName + "\"" + ":" + "\"" + specsAll2.ggName + "\"" + "}",
                                        strData.skuImage,
                                        strData.skuPrice1,
                                        strData.skuPrice2,
                                        strData.skuConut,
                                        null
                                    )
                                    var isNewData = true
                                    // Leaves are grouped under a top node named by the first
                                    // spec's value. The node is created at the first match and
                                    // reused after that, so "Red,S" and "Red,L" share node "Red".
                                    for (skuModelBg in ggSKUBGDataList!!) {
                                        if (skuModelBg.ggNames == specsAll1.ggName) {
                                            val skuModelBgItems = skuModelBg.childList!!
                                            skuModelBgItems.add(ggSkuModel)
                                            isNewData = false
                                        }
                                    }
                                    if (isNewData) {
                                        val skuModelBgItems: ArrayList<GoodsGGSKUModel> =
                                            ArrayList()
                                        skuModelBgItems.add(ggSkuModel)
                                        val skuModelBg = GoodsGGSKUModel(
                                            strData.id,
                                            specsAll1.ggName,
                                            "{" + "\"" + specsAll1.parentName + "\"" + ":" + "\"" + specsAll1.ggName + "\"" + "}",
                                            strData.skuImage,
                                            strData.skuPrice1,
                                            strData.skuPrice2,
                                            strData.skuConut,
                                            skuModelBgItems
                                        )
                                        ggSKUBGDataList!!.add(skuModelBg)
                                    }
                                }
                            }
                        }
                    }
                }
                val adapter = AddGoodsGGShow2Adapter(this, ggSKUBGDataList)
                // Removing before adding keeps exactly one divider decoration on rvGoodsSku across
                // rebuilds.
                binding.rvGoodsSku.removeItemDecoration(itemDecoration!!)
                binding.rvGoodsSku.addItemDecoration(itemDecoration!!)
                binding.rvGoodsSku.adapter = adapter
            }
            3 -> {
                showGGTitle(3)
                val list1 = ggValueDataList!![0].childClass!!
                val list2 = ggValueDataList!![1].childClass!!
                val list3 = ggValueDataList!![2].childClass!!
                for (strData in ggSKUDataList!!) {
                    for (specsAll1 in list1) {
                        for (specsAll2 in list2) {
                            for (specsAll3 in list3) {
                                val namesZ = strData.ggNames!!
                                val dataList = namesZ.split(",")
                                if (dataList.size == 3) {
                                    // The six clauses cover every order of the three
                                    // comma-separated names, so "L,Red,Cotton" still matches Color
                                    // Red, Size L, Material Cotton.
                                    if ((dataList[0] == specsAll1.ggName && dataList[1] == specsAll2.ggName && dataList[2] == specsAll3.ggName)
                                        ||
                                        (dataList[0] == specsAll1.ggName && dataList[2] == specsAll2.ggName && dataList[1] == specsAll3.ggName)
                                        ||
                                        (dataList[1] == specsAll1.ggName && dataList[0] == specsAll2.ggName && dataList[2] == specsAll3.ggName)
                                        ||
                                        (dataList[1] == specsAll1.ggName && dataList[2] == specsAll2.ggName && dataList[0] == specsAll3.ggName)
                                        ||
                                        (dataList[2] == specsAll1.ggName && dataList[0] == specsAll2.ggName && dataList[1] == specsAll3.ggName)
                                        ||
                                        (dataList[2] == specsAll1.ggName && dataList[1] == specsAll2.ggName && dataList[0] == specsAll3.ggName)
                                    ) {
                                        val ggSkuModel = GoodsGGSKUModel(
                                            strData.id,
                                            specsAll3.ggName,
                                            "{" +
                                                    "\"" + specsAll1.parentName + "\"" + ":" + "\"" + specsAll1.ggName + "\"" + "," +
                                                    "\"" + specsAll2.parentName + "\"" + ":" + "\"" + specsAll2.ggName + "\"" + "," +
                                                    "\"" + specsAll3.parentName + "\"" + ":" + "\"" + specsAll3.ggName + "\"" +
                                                    "}",
                                            strData.skuImage,
                                            strData.skuPrice1,
                                            strData.skuPrice2,
                                            strData.skuConut,
                                            null
                                        )
                                        var isNewData = true
                                        for (skuModelBg in ggSKUBGDataList!!) {
                                            // Three levels: a top node for the first spec's value,
                                            // then a middle node for the second spec's value, then
                                            // leaves for the third. Each existing node is reused,
                                            // and missing nodes are created on the way down.
                                            if (skuModelBg.ggNames == specsAll1.ggName) {

                                                val skuModelBgItems = skuModelBg.childList!!
                                                var isNewData2 = true
                                                for (skuModelBgItem in skuModelBgItems) {
                                                    if (skuModelBgItem.ggNames == specsAll2.ggName) {
                                                        val skuModelBgItem2 =
                                                            skuModelBgItem.childList!!
                                                        skuModelBgItem2.add(ggSkuModel)
                                                        isNewData2 = false
                                                    }
                                                }
                                                if (isNewData2) {
                                                    val skuModelBgItems: ArrayList<GoodsGGSKUModel> =
                                                        ArrayList()
                                                    skuModelBgItems.add(ggSkuModel)
                                                    val skuModelBg2 = GoodsGGSKUModel(
                                                        strData.id,
                                                        specsAll2.ggName,
                                                        "{" + "\"" + specsAll1.parentName + "\"" + ":" + "\"" + specsAll1.ggName + "\"" + "," + "\"" + specsAll2.parentName + "\"" + ":" + "\"" + specsAll2.ggName + "\"" + "}",
                                                        strData.skuImage,
                                                        strData.skuPrice1,
                                                        strData.skuPrice2,
                                                        strData.skuConut,
                                                        skuModelBgItems
                                                    )
                                                    skuModelBg.childList!!.add(skuModelBg2)
                                                }
                                                isNewData = false
                                            }
                                        }
                                        // No top node exists for this first-spec value yet, so the
                                        // whole chain top, middle and leaf is built at once.
                                        if (isNewData) {
                                            val skuModelBgItemsA: ArrayList<GoodsGGSKUModel> =
                                                ArrayList()
                                            skuModelBgItemsA.add(ggSkuModel)
                                            val skuModelBgItemsB: ArrayList<GoodsGGSKUModel> =
                                                ArrayList()
                                            val skuModelBg2 = GoodsGGSKUModel(
                                                strData.id,
                                                specsAll2.ggName,
                                                "{" + "\"" + specsAll1.parentName + "\"" + ":" + "\"" + specsAll1.ggName + "\"" + "," + "\"" + specsAll2.parentName + "\"" + ":" + "\"" + specsAll2.ggName + "\"" + "}",
                                                strData.skuImage,
                                                strData.skuPrice1,
                                                strData.skuPrice2,
                                                strData.skuConut,
                                                skuModelBgItemsA
                                            )
                                            skuModelBgItemsB.add(skuModelBg2)
                                            val skuModelBg = GoodsGGSKUModel(
                                                strData.id,
                                                specsAll1.ggName,
                                                "{" + "\"" + specsAll1.parentName + "\"" + ":" + "\"" + specsAll1.ggName + "\"" + "}",
                                                strData.skuImage,
                                                strData.skuPrice1,
                                                strData.skuPrice2,
                                                strData.skuConut,
                                                skuModelBgItemsB
                                            )
                                            ggSKUBGDataList!!.add(skuModelBg)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val adapter = AddGoodsGGShow1Adapter(this, ggSKUBGDataList)
                binding.rvGoodsSku.removeItemDecoration(itemDecoration!!)
                binding.rvGoodsSku.addItemDecoration(itemDecoration!!)
                binding.rvGoodsSku.adapter = adapter
            }
        }
    }

    /**
     * Shows one column title per spec, taken from ggDataList by index, so ggDataList needs at
     * least tag entries.
     */
    private fun showGGTitle(tag: Int) {
        when (tag) {
            1 -> {
                binding.tvGgTitle1.visibility = View.VISIBLE
                binding.tvGgTitle2.visibility = View.GONE
                binding.tvGgTitle3.visibility = View.GONE
                binding.tvGgTitle1.text = ggDataList!![0].ggName
            }
            2 -> {
                binding.tvGgTitle1.visibility = View.VISIBLE
                binding.tvGgTitle2.visibility = View.VISIBLE
                binding.tvGgTitle3.visibility = View.GONE
                binding.tvGgTitle1.text = ggDataList!![0].ggName
                binding.tvGgTitle2.text = ggDataList!![1].ggName
            }
            3 -> {
                binding.tvGgTitle1.visibility = View.VISIBLE
                binding.tvGgTitle2.visibility = View.VISIBLE
                binding.tvGgTitle3.visibility = View.VISIBLE
                binding.tvGgTitle1.text = ggDataList!![0].ggName
                binding.tvGgTitle2.text = ggDataList!![1].ggName
                binding.tvGgTitle3.text = ggDataList!![2].ggName
            }
        }
    }

    /**
     * Takes the list references carried by the event, so later edits act on those lists. It then
     * rebuilds the SKU tree and switches between the add and edit spec layouts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: AddGoodsGGEvent) {
        ggDataList = event.ggDataList
        ggValueDataList = event.ggValueDataList
        ggSKUDataList = event.ggSKUDataList
        makeBgData()
        initGGView()
    }

    /**
     * Non-empty content is shown in the WebView, wrapped by changeHtml; empty content brings back
     * the "add detail" entry and hides the preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDeteil(event: AddGoodsWebContentEvent) {
        goodsDetailContent = event.content
        if (goodsDetailContent.isNotEmpty()) {
            binding.wbGoodsDetail.visibility = View.VISIBLE
            binding.llAddGoodsDetail.visibility = View.GONE
            binding.llEditGoodsDetail.visibility = View.VISIBLE
            binding.wbGoodsDetail.loadData(changeHtml(goodsDetailContent), "text/html", "UTF-8")
        } else {
            binding.wbGoodsDetail.visibility = View.GONE
            binding.llAddGoodsDetail.visibility = View.VISIBLE
            binding.llEditGoodsDetail.visibility = View.GONE

            goodsDetailContent = ""
        }
    }

    /**
     * html处理
     * 如果包含html直接显示
     * 否则添加html标签
     *
     * @param html
     */
    private fun changeHtml(html: String) =
        if (html.contains("html")) {
            // This is a plain substring test: any text containing "html" anywhere is returned
            // unwrapped.
            html
        } else {
            "<html><head><title></title></head><body>$html</body></html>"
        }

    override fun addProductSuccess() {
        ToastUtil.show("添加商品成功")
        finish()
    }

    /**
     * Relies on initData having already created the lists, since it appends to them rather than
     * replacing them. The detail preview and edit entry are shown whatever the content is.
     */
    override fun getProductDetailSuccess(data: GoodsBean) {
        goodsBean = data
        goodsName = data.productName!!
        binding.etGoodsName.setText(goodsName)
        goodsDetailContent = data.content!!
        binding.wbGoodsDetail.visibility = View.VISIBLE
        binding.llAddGoodsDetail.visibility = View.GONE
        binding.llEditGoodsDetail.visibility = View.VISIBLE
        binding.wbGoodsDetail.loadData(changeHtml(goodsDetailContent), "text/html", "UTF-8")

        goodsFreight = if (data.freight.isEmpty()) "0" else data.freight!!
        binding.etFreight.setText(
            if (data.freight.isEmpty()) "" else data.freight
        )
        // A positive freight selects the "needs freight" option and shows the freight box; for
        // example "12.5" sets canSendTag to 2, while "0" keeps free shipping.
        if (goodsFreight.toDouble() > 0) {
            canSendTag = 2
            binding.ivBy1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.ivBy2.setImageResource(R.mipmap.ic_position_select)
            binding.llByMoney.visibility = View.VISIBLE
            binding.vBy.visibility = View.VISIBLE
        } else {
            canSendTag = 1
            binding.ivBy1.setImageResource(R.mipmap.ic_position_select)
            binding.ivBy2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            binding.llByMoney.visibility = View.GONE
            binding.vBy.visibility = View.GONE
        }
        // A value outside 1 to 3 is still stored in selectTag, but no row icon is changed.
        selectTag = data.expressSource!!
        when (data.expressSource) {
            1 -> {
                binding.ivKd1.setImageResource(R.mipmap.ic_position_select)
                binding.ivKd2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
                binding.ivKd3.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            }
            2 -> {
                binding.ivKd1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
                binding.ivKd2.setImageResource(R.mipmap.ic_position_select)
                binding.ivKd3.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            }
            3 -> {
                binding.ivKd1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
                binding.ivKd2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
                binding.ivKd3.setImageResource(R.mipmap.ic_position_select)
            }
        }

        goodsOtherFreight = if (data.specialFreight.isEmpty()) "0" else data.specialFreight!!
        binding.etOrtherFreight.setText(goodsOtherFreight)

        selectSaleBy = data.isSale!!
        when (selectSaleBy) { //isSale销售方式
            1 -> {
                binding.ivXsfs1.setImageResource(R.mipmap.ic_position_select)
                binding.ivXsfs2.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
            }
            2 -> {
                binding.ivXsfs1.setImageResource(R.drawable.shape_cccccc_ffffff_25dp)
                binding.ivXsfs2.setImageResource(R.mipmap.ic_position_select)
            }
        }

        // A level is kept only when its id is non-empty and not "0"; "0" is the placeholder
        // addOrEditGoods writes for unused levels.
        selectData = ArrayList()
        if (data.productClass != null && data.productClass!!.id.isNotEmpty() &&
            data.productClass!!.id != "0"
        ) {
            selectData.add(
                GoodsClassBean(
                    data.productClass!!.id, data.productClass!!.title, data.productClass!!.suit
                )
            )
        }
        if (data.secondProductClass != null && data.secondProductClass!!.id.isNotEmpty() &&
            data.secondProductClass!!.id != "0"
        ) {
            selectData.add(
                GoodsClassBean(
                    data.secondProductClass!!.id,
                    data.secondProductClass!!.title,
                    data.secondProductClass!!.suit
                )
            )
        }
        if (data.thirdProductClass != null && data.thirdProductClass!!.id.isNotEmpty() &&
            data.thirdProductClass!!.id != "0"
        ) {
            selectData.add(
                GoodsClassBean(
                    data.thirdProductClass!!.id, data.thirdProductClass!!.title, data.thirdProductClass!!.suit
                )
            )
        }
        val stringBuilder: StringBuilder = StringBuilder()
        for (bean in selectData) {
            stringBuilder.append("-").append(bean.title)
        }
        val strSelect = stringBuilder.substring(1, stringBuilder.length).toString()
        binding.tvSelectClass.text = strSelect

        styleDataList = ArrayList()
        for (bean in data.productStyle!!) {
            styleDataList.add(GoodsStyleBean(bean!!.id, bean!!.title, bean!!.isSelect))
        }
        // Same label rule as in selectGoodsStyle: up to four titles joined by "/", with "..." once
        // there are more than three.
        val indexSizeStyle = if (styleDataList.size > 4) 3 else styleDataList.size - 1
        var strStyle = ""
        if (indexSizeStyle >= 0) {
            for ((i, index) in (0..indexSizeStyle).withIndex()) {
                strStyle =
                    if (i == 0) {
                        styleDataList[0].title!!
                    } else {
                        strStyle + "/" + styleDataList[i].title
                    }
            }
        }
        if (styleDataList.size > 3) {
            strStyle = "${strStyle}..."
        }
        binding.tvSelectStyle.text = strStyle

        // Loaded images are added, then an add slot is appended while there are fewer than five
        // and the last one has a URL. Three images become four entries, the last being the slot.
        imageDataList?.addAll(data.productImg)
        if (imageDataList!!.size < 5) {
            val lastImgUrl = imageDataList!![imageDataList!!.size - 1].imgUrl
            if (lastImgUrl!!.isNotEmpty()) {
                imageDataList!!.add(
                    GoodsImageBean(
                        "", "", ""
                    )
                )
            }
        }
        selectImage()
        // The single video entry is built from data.video, or from an empty string when that is
        // null.
        videoDataList?.add(GoodsVideobean("", "", data.video ?: ""))
        selectVideo()
        // Each spec adds its name to ggDataList and one entry to ggValueDataList. That entry's
        // child values carry attrKey as their parent, the value name and its image, which matches
        // the shape the spec editor returns.
        for (specsAll in data.specs!!) {
            ggDataList!!.add(GoodsGGModel(specsAll.attrKey))
            val list = ArrayList<GoodsGGModel>()
            for (specsScc in specsAll.attrValue!!) {
                list.add(
                    GoodsGGModel(
                        specsAll.attrKey,
                        specsScc.attributeValue,
                        specsScc.imgUrl
                    )
                )
            }
            ggValueDataList!!
                .add(
                    GoodsGGModel(
                        "",
                        specsAll.attrKey,
                        "",
                        list
                    )
                )
        }
        //初始化规格布局
        initGGView()

        // Only the first SKU image is kept, as skuImage.
        for (strData in data.sku!!) {
            ggSKUDataList!!.add(
                GoodsGGSKUModel(
                    strData.id,
                    strData.specs,
                    strData.productSpecs,
                    strData.skuImg!![0].imgUrl,
                    strData.marketPrice,
                    strData.salePrice,
                    strData.stock
                )
            )
        }
        // The SKU tree is built only after both the spec and SKU lists are filled, because
        // makeBgData reads all three.
        makeBgData()
        loadingHide()
    }

    override fun editSuccess() {
        ToastUtil.show("编辑商品成功")
        finish()
    }

    override fun addOrEditProductError(msg: String) {
        loadingHide()
        ToastUtil.show(msg)
    }

    /**
     * The URL goes to the tapped cell, and a new slot follows while there is room: [a, slot] with
     * the slot picked becomes [a, b, slot].
     */
    override fun updateImgSuccess(path: String?) {
        loadingHide()
        imageDataList!![selectImagePosition].imgUrl = path
        if (imageDataList!!.size < 5) {
            val lastImgUrl = imageDataList!![imageDataList!!.size - 1].imgUrl
            if (lastImgUrl.isNotEmpty()) {
                imageDataList!!.add(GoodsImageBean("", "", ""))
            }
        }
        imageAdapter!!.setNewData(imageDataList)
    }

    override fun updateImgF(msg: String?) {
        loadingHide()
        // Clearing localPath puts the tapped cell back to its state before the pick; a slot that
        // was tapped becomes an empty add slot again.
        imageDataList!![selectImagePosition].localPath = ""
        ToastUtil.show(msg)
    }

    override fun updateVideoUrlSuccess(videoLogoUrl: String, videoUrl: String) {
        // Cover and video URLs go straight onto goodsBean; addOrEditGoods clears them only when
        // videoDataList[0].url is empty.
        goodsBean.videoCover = videoLogoUrl
        goodsBean.video = videoUrl
        // The grid update is posted through handler so it runs on the main looper, whatever thread
        // made this callback.
        val message = handler.obtainMessage()
        message.obj = videoUrl
        message.what = 1
        handler.sendMessage(message)
    }

    override fun updateVideoUrlF(msg: String) {
        val message = handler.obtainMessage()
        message.obj = msg
        message.what = 0
        handler.sendMessage(message)
    }

    /**
     * what 0 shows the error text in obj; what 1 puts the video URL from obj into the single video
     * entry and refreshes the grid. Both hide the spinner.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    ToastUtil.show(msg.obj as String)
                    loadingHide()
                }
                1 -> {
                    val path = msg.obj as String
                    videoDataList!![0].url = path
                    videoAdapter!!.setNewData(videoDataList)
                    loadingHide()
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * 添加或编辑商品
     */
    private fun addOrEditGoods() {
        if (goodsName.isNullOrEmpty()) {
            ToastUtil.show("请输入商品名称")
            return
        }
        goodsBean.productName = goodsName

        // One to three levels map to the three class fields, and unused levels get id "0" with
        // empty texts. Zero levels, or more than three, stop the submit.
        when (selectData.size) {
            1 -> {
                goodsBean.productClass = GoodsBean.ProductClassOne(
                    selectData[0].id, selectData[0].title, selectData[0].suit
                )
                goodsBean.secondProductClass = GoodsBean.ProductClassTwo("0", "", "")
                goodsBean.thirdProductClass = GoodsBean.ProductClassThree("0", "", "")
            }
            2 -> {
                goodsBean.productClass = GoodsBean.ProductClassOne(
                    selectData[0].id, selectData[0].title, selectData[0].suit
                )
                goodsBean.secondProductClass = GoodsBean.ProductClassTwo(
                    selectData[1].id, selectData[1].title, selectData[1].suit
                )
                goodsBean.thirdProductClass = GoodsBean.ProductClassThree("0", "", "")
            }
            3 -> {
                goodsBean.productClass = GoodsBean.ProductClassOne(
                    selectData[0].id, selectData[0].title, selectData[0].suit
                )
                goodsBean.secondProductClass = GoodsBean.ProductClassTwo(
                    selectData[1].id, selectData[1].title, selectData[1].suit
                )
                goodsBean.thirdProductClass = GoodsBean.ProductClassThree(
                    selectData[2].id, selectData[2].title, selectData[2].suit
                )
            }
            else -> {
                ToastUtil.show("请选择商品分类")
                return
            }
        }
        if (styleDataList.isNullOrEmpty()) {
            ToastUtil.show("请选择商品风格")
            return
        }
        goodsBean.productStyle?.clear()
        goodsBean.productStyle!!.addAll(
            styleDataList
        )
        goodsBean.expressSource = selectTag
        if (canSendTag == 1) {
            goodsBean.freight = "0"
        } else {
            // Only an empty value or the exact text "0" stops here.
            if (goodsFreight.isNullOrEmpty() || goodsFreight == "0") {
                ToastUtil.show("请输入运费")
                return
            }
            goodsBean.freight = goodsFreight
        }
        if (goodsOtherFreight.isNullOrEmpty()) {
            goodsOtherFreight = "0"
        }
        goodsBean.specialFreight = goodsOtherFreight
        goodsBean.isSale = selectSaleBy

        //商品详情
        if (goodsDetailContent.isNullOrEmpty()) {
            ToastUtil.show("请添加商品图文详情")
            return
        }

        // The detail sent is the wrapped HTML, not the raw editor text.
        goodsBean.content = changeHtml(goodsDetailContent!!)

        //图片与视频
        if (imageDataList!!.size <= 1) {
            ToastUtil.show("商品图片不能为空")
            return
        } else {
            goodsBean.productImg!!.clear()
            val picList: ArrayList<GoodsImageBean> = ArrayList()
            // Sort numbers count only entries with an imgUrl, so slots and unfinished uploads are
            // skipped. [a, pending, b, slot] sends a as "1" and b as "2", in the order left by
            // dragging.
            var itemSort = 1
            for (strData in imageDataList!!) {
                if (strData.imgUrl.isNotEmpty()) {
                    picList.add(
                        GoodsImageBean(
                            strData.id, strData.localPath, strData.imgUrl, itemSort.toString()
                        )
                    )
                    itemSort++
                }
            }
            goodsBean.productImg!!.addAll(picList)
            // When a video URL exists, goodsBean keeps the video and cover already set by the
            // upload callback or the loaded product.
            if (videoDataList!!.isEmpty()) {
                goodsBean.video = ""
                goodsBean.videoCover = ""
            } else {
                if (videoDataList!![0].url.isNullOrEmpty()) {
                    goodsBean.video = ""
                    goodsBean.videoCover = ""
                }
            }
            if (ggValueDataList.isNullOrEmpty()) {
                ToastUtil.show("请设置商品规格")
                return
            }
            goodsBean.specs!!.clear()

            val speccc = ArrayList<GoodsBean.ProductSpecsClass>()

            // Counts specs so the first one is sent with flag 1 and every later one with 0.
            var specIndex = 0

            for (ggValue in ggValueDataList!!) {
                specIndex = specIndex.plus(1)
                val sccValue = ArrayList<GoodsBean.ProductSpecsClass.ProductSpecsAttrValueClass>()
                for (item in ggValue.childClass!!) {
                    sccValue.add(
                        GoodsBean.ProductSpecsClass.ProductSpecsAttrValueClass(
                            item.ggName, item.ggImage
                        )
                    )
                }
                speccc.add(
                    GoodsBean.ProductSpecsClass(
                        ggValue.ggName,
                        if (specIndex == 1) 1 else 0,
                        sccValue
                    )
                )
            }
            goodsBean.specs!!.addAll(speccc)

            if (ggSKUDataList.isNullOrEmpty()) {
                ToastUtil.show("请设置商品规格对应的SKU")
                return
            }
            goodsBean.sku!!.clear()
            val skuScc = ArrayList<GoodsBean.ProductSkuClass>()
            // Each SKU name is the product name plus its value names with commas removed: "Tee"
            // with "Red,L" gives "TeeRedL". Its single image is built with "1" as the second
            // argument.
            for (item in ggSKUDataList!!) {
                val skuImgScc = ArrayList<GoodsImageBean>()
                skuImgScc.add(GoodsImageBean(item.skuImage, "1"))
                skuScc.add(
                    GoodsBean.ProductSkuClass(
                        item.id,
                        goodsName + item.ggNames!!.replace(",", ""),
                        "0",
                        item.skuPrice1,
                        item.skuPrice2,
                        item.ggParentChildGGZH,
                        item.skuConut,
                        skuImgScc
                    )
                )
            }
            goodsBean.sku!!.addAll(
                skuScc
            )
            // Staff and store ids are taken from the logged-in user on every submit, in both add
            // and edit mode.
            goodsBean.staffId = BaseApp.getUserInfo().user_id
            goodsBean.storeId = BaseApp.getUserInfo().store_id
        }

        // The result comes back through addProductSuccess or editSuccess, each of which closes the
        // screen, or through addOrEditProductError.
        if (isAdd) {
            //添加
            mPresenter.addProduct(goodsBean)
        } else {
            //编辑
            mPresenter.editProduct(goodsBean)
        }

    }

}
