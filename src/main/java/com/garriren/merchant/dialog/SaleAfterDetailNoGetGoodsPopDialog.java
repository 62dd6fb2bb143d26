/*
 * Centered popup that collects a required evidence description and up to three images, then passes
 * the text and the shared image list to the listener. The list holds filled entries plus, while
 * fewer than three are filled, one trailing empty entry that acts as the add slot. Tapping a
 * filled image opens the picker for a single replacement, and tapping the add slot opens it for
 * several; the picker result reaches the host activity under request code 166 or
 * PictureConfig.CHOOSE_REQUEST and must be passed back through updateImageList or addImageList.
 * selectPosition, set on each tap, tells those methods which entry the result belongs to.
 */
package com.garriren.merchant.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.adapter.UpImageAdapter;
import com.garriren.merchant.ui.workbench.entity.UpImageBean;
import com.garriren.merchant.utils.GlideEngine;
import com.garriren.merchant.utils.ToastUtil;

import java.util.List;

/**
 * 同意退款
 */

public class SaleAfterDetailNoGetGoodsPopDialog extends CenterPopupView {

    private List<UpImageBean> imgs;

    private Context context;

    private Activity activity;


    private DialogOnBackClick.OnClickDialog0 clicks;

    private UpImageAdapter adapterImage;

    /**
     * Index of the entry last tapped; updateImageList and addImageList write their first result
     * into this entry.
     */
    private int selectPosition = 0; //当前点击的是那个个图片

    /**
     * Count of entries holding an image; the confirm check and the add limit of three minus this
     * count both rely on it matching the list.
     */
    private int nowHasContentNumber = 0;  //当前总共有几个图片

    /**
     * imgs is kept by reference and edited in place. nowHasContentNumber starts at the number of
     * entries that hold an image, so the empty add slot is not counted.
     */
    public SaleAfterDetailNoGetGoodsPopDialog(Context context, Activity activity, List<UpImageBean> imgs, DialogOnBackClick.OnClickDialog0 clicks) {
        super(context);
        this.clicks = clicks;
        this.context = context;
        this.activity = activity;
        this.imgs = imgs;
        nowHasContentNumber = 0;  // 初始化值
        for (UpImageBean img : imgs) {
            if (img.isHasImage()) nowHasContentNumber += 1;
        }

        // The adapter is built over the same list instance, so the in-place edits below appear
        // once notifyDataSetChanged is called.
        adapterImage = new UpImageAdapter(context,this.imgs);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_sale_after_detail_no_get_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText tv_content = (EditText) findViewById(R.id.tv_content);

        final RecyclerView goods_images = (RecyclerView) findViewById(R.id.goods_images);

        goods_images.setAdapter(adapterImage);

        adapterImage.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Recorded before either branch so a later picker result knows which entry to
                // update.
                selectPosition = position ;

                //删除图片
                if ( view.getId() == R.id.iv_close ){
                    SaleAfterDetailNoGetGoodsPopDialog.this.imgs.remove(position);
                    nowHasContentNumber -= 1;
                    // If removal emptied the list, an add slot is put back so the user can still
                    // add an image.
                    if ( SaleAfterDetailNoGetGoodsPopDialog.this.imgs == null || SaleAfterDetailNoGetGoodsPopDialog.this.imgs.size() < 1) {
                        SaleAfterDetailNoGetGoodsPopDialog.this.imgs.add(new UpImageBean("","",false));
                    }else {
                        // With fewer than three entries left and the last one filled there is no
                        // add slot, so one is appended. Example: three filled entries with no
                        // slot, one removed, leaves two filled entries and gets a new slot; two
                        // filled plus a slot, one removed, already ends with the slot and is left
                        // as is.
                        if ( SaleAfterDetailNoGetGoodsPopDialog.this.imgs.size() < 3 && SaleAfterDetailNoGetGoodsPopDialog.this.imgs.get(SaleAfterDetailNoGetGoodsPopDialog.this.imgs.size()-1).isHasImage()) {
                            SaleAfterDetailNoGetGoodsPopDialog.this.imgs.add(new UpImageBean("","",false));
                        }
                    }
                    adapterImage.notifyDataSetChanged();
                }
                //编辑当前图片，或添加图片
                if (view.getId() == R.id.iv_content) {

                    // A filled entry is replaced with one picked image; the add slot opens a
                    // multi-select limited to the free places, e.g. two filled images give 3 - 2 =
                    // 1.
                    if (SaleAfterDetailNoGetGoodsPopDialog.this.imgs.get(position).isHasImage()) {
                        //当前修改图片
                        upDateImages();
                    }else {
                        //添加图片
                        //最多传3个哦，这样算一下可以上传几张图片
                        addImages(3-nowHasContentNumber);
                    }
                }
            }
        });

        findViewById(R.id.btn1).setOnClickListener( (view) -> {
            this.dismiss();
        });

        findViewById(R.id.btn2).setOnClickListener( (view) -> {
            String tv_content_s = tv_content.getText().toString().trim();

            if (TextUtils.isEmpty(tv_content_s)) { ToastUtil.show("请输入举证描述") ; return; }
            // At least one filled image is required; the list passed to the listener can still end
            // with the empty add slot.
            if (nowHasContentNumber < 1) { ToastUtil.show("请上传图片") ; return; }
            clicks.goClick0(tv_content_s, imgs);
        });

    }

    public void upDateImages() {
        // Single-select picker for one image, cropped to a square and compressed, whose result
        // arrives under request code 166 and belongs in updateImageList.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .forResult(166);
    }
    public void addImages(int imgNumber) {
        // imgNumber caps the selection and at least one image must be chosen; images are cropped
        // square and compressed, and the result arrives under PictureConfig.CHOOSE_REQUEST for
        // addImageList.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(imgNumber)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void updateImageList(List<UpImageBean> updateImageBeanResult) {
        // Only the first result is used; it overwrites the path of the tapped entry, and the count
        // is left alone because that entry already held an image.
        imgs.get(selectPosition).setImgLocalPath(updateImageBeanResult.get(0).getImgLocalPath());
        imgs.get(selectPosition).setHasImage(true);
        adapterImage.notifyDataSetChanged();

    }

    /*添加图片 */
    public void addImageList(List<UpImageBean> addImageBeanResult) {

        // The first result fills the tapped add slot in place and the rest are appended as filled
        // entries; each one raises the count by one.
        for (int count=0; count<addImageBeanResult.size(); count++) {
            if (count == 0 ) {
                //当前选择的位置
                imgs.get(selectPosition+count).setImgLocalPath(addImageBeanResult.get(count).getImgLocalPath());
                imgs.get(selectPosition+count).setHasImage(true);
                nowHasContentNumber += 1;
            }else {
                //在列表末尾添加
                imgs.add(new UpImageBean(addImageBeanResult.get(count).getImgLocalPath(),"",true));
                nowHasContentNumber += 1;
            }
        }
        // Example: one filled entry plus the slot and two images picked, the slot is filled, one
        // entry is appended, the count reaches 3 and no slot is added; with one image picked the
        // count is 2 and a new slot goes at the end.
        if (nowHasContentNumber<3) imgs.add(new UpImageBean("","",false)); /* 最多上传3张：不足3张时保留添加项*/

        adapterImage.notifyDataSetChanged();
    }
}
