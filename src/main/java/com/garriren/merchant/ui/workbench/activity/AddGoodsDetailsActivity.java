/*
 * Screen for editing a goods item's rich-text detail. initData loads the HTML passed in the
 * "detail_content" extra into the editor, the toolbar runs undo, redo and alignment commands, and
 * the title button posts the wrapped editor HTML as an AddGoodsWebContentEvent before closing. An
 * image insert goes picker, then onActivityResult, then AddSkuLogoPresenter.upSkuLogo, then
 * updateImgSuccess or updateImgF, with a loading dialog shown across the upload. A global layout
 * listener registered in initView sets the root view's bottom padding to the measured keyboard
 * height.
 */
package com.garriren.merchant.ui.workbench.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseV2Activity;
import com.garriren.merchant.base.URLConstant;
import com.garriren.merchant.databinding.ActivityAddGoodsDetailBinding;
import com.garriren.merchant.event.AddGoodsWebContentEvent;
import com.garriren.merchant.ui.individual.view.AddSkuLogoView;
import com.garriren.merchant.ui.workbench.presenter.AddSkuLogoPresenter;
import com.garriren.merchant.utils.PictureVideoUtils;
import com.garriren.merchant.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 添加商品详情
 */
public class AddGoodsDetailsActivity extends BaseV2Activity<ActivityAddGoodsDetailBinding, AddSkuLogoPresenter> implements AddSkuLogoView {

    /**
     * Raw detail HTML from the launching intent; null when the extra is absent.
     */
    private String content;

    @Override
    protected AddSkuLogoPresenter initPresenter() {
        return new AddSkuLogoPresenter();
    }

    @Override
    public int intiLayoutId() {
        return R.layout.activity_add_goods_detail;
    }

    @Override
    public void initView() {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(binding.llLayoutEditor,binding.contentview));
    }

    @Override
    public void initData() {
        binding.editor.setEditorFontSize(14);
        binding.editor.setEditorFontColor(Color.BLACK);

        binding.editor.setPadding(10, 10, 10, 10);
        binding.editor.setBackgroundColor(Color.WHITE);
        binding.editor.setPlaceholder("添加图文详情来完善您的商品详情吧!");
        binding.editor.setInputEnabled(true);
        content = getIntent().getStringExtra("detail_content");
        // Empty or null content is passed to the editor as is, because changeHtml calls contains
        // on its argument and would throw on null.
        if (TextUtils.isEmpty(content)) {
            binding.editor.setHtml(content);
        } else {
            binding.editor.setHtml(changeHtml(content));
        }
    }

    @Override
    public void isNeedLogin() {

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.moreTitle.setOnClickListener(view -> {
            // The keyboard is hidden before the activity finishes. The HTML only reaches another
            // screen if something is subscribed to AddGoodsWebContentEvent on the default
            // EventBus.
            forceHideSoftKeyboard();
            String detailContent = changeHtml(binding.editor.getHtml());
            EventBus.getDefault().post(new AddGoodsWebContentEvent(detailContent));
            finish();
        });
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // Asks the picker for one image; the pick comes back through onActivityResult with
        // PictureConfig.CHOOSE_REQUEST.
        binding.actionAddImage.setOnClickListener(view -> PictureVideoUtils.selectImagesNO(this, 1));
        binding.actionRedo.setOnClickListener(view -> {
            binding.editor.focusEditor();
            binding.editor.redo();
        });
        binding.actionUndo.setOnClickListener(view -> {
            binding.editor.focusEditor();
            binding.editor.undo();
        });
        // The three actionFontAdd buttons set left, center and right alignment respectively.
        binding.actionFontAdd1.setOnClickListener(view -> {
            binding.editor.focusEditor();
            binding.editor.setAlignLeft();
        });
        binding.actionFontAdd2.setOnClickListener(view -> {
            binding.editor.focusEditor();
            binding.editor.setAlignCenter();
        });
        binding.actionFontAdd3.setOnClickListener(view -> {
            binding.editor.focusEditor();
            binding.editor.setAlignRight();
        });
        binding.actionAdd.setOnClickListener(view -> {
            binding.editor.focusEditor();
            hideSoftKeyboard();
        });
    }

    private String changeHtml(String content) {
        // The check is a plain substring test, so any text containing "html" is returned
        // untouched. "<p>hi</p>" becomes
        // "<html><head><title></title></head><body><p>hi</p></body></html>".
        if (!content.contains("html")) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("<html><head><title></title></head><body>");
            stringBuffer.append(content);
            stringBuffer.append("</body></html>");
            return stringBuffer.toString();
        } else {
            return content;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                String path = "";
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList != null && mediaList.size() > 0) {
                    // Only the first picked item is used. Its path is taken from the first
                    // non-empty of the cropped, compressed, Android Q copy and real paths.
                    if (!TextUtils.isEmpty(mediaList.get(0).getCutPath())) {
                        path = mediaList.get(0).getCutPath();
                    } else if (!TextUtils.isEmpty(mediaList.get(0).getCompressPath())) {
                        path = mediaList.get(0).getCompressPath();
                    } else if (!TextUtils.isEmpty(mediaList.get(0).getAndroidQToPath())) {
                        path = mediaList.get(0).getAndroidQToPath();
                    } else if (!TextUtils.isEmpty(mediaList.get(0).getRealPath())) {
                        path = mediaList.get(0).getRealPath();
                    }
                    if (TextUtils.isEmpty(path)) {
                        ToastUtil.show("无效图片路径");
                    } else {
                        loadingShow("上传图片中...");
                        // The presenter answers with updateImgSuccess or updateImgF, and both hide
                        // the loading dialog.
                        mPresenter.upSkuLogo(path);
                    }
                }
            }
        }
    }

    @Override
    public void updateImgSuccess(String url) {
        loadingHide();
        binding.editor.focusEditor();
        // The upload returns a relative path, which is prefixed with URLConstant.IMGE_URL to form
        // the address the editor loads.
        String imgUrl = URLConstant.IMGE_URL + url;
        // The alt argument ends with a closing quote and a style declaration, so when spliced into
        // a quoted attribute it caps the image at 100% width and height.
        binding.editor.insertImage(imgUrl, imgUrl + "\" style=\"max-width:100%;max-height:100%");
    }

    @Override
    public void updateImgF(String message) {
        loadingHide();
        // The presenter's message is dropped; the user always sees the same fixed text.
        ToastUtil.show("上传图片失败");
    }

    /**
     * 获取监听软键盘高度并调整底部内边距的方法
     * @param layoutView            输入框外层layout     llLayoutEditor
     * @param contentView           最外层布局           contentview
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View layoutView,final View contentView){
       // Runs on every global layout pass. The keyboard height is the screen height minus the
       // bottom of the visible frame: with a 2340px screen and a visible bottom of 1500, it is 840
       // and the root gets 840px of bottom padding.
       return () -> {
            Rect r = new Rect();
            layoutView.getWindowVisibleDisplayFrame(r);
            //计算出可见屏幕的高度
            int displayHight = r.bottom;
            //获得屏幕整体的高度
            int hight = layoutView.getContext().getResources().getDisplayMetrics().heightPixels;
            //获得键盘高度
            int keyboardHeight = hight - displayHight;
            if (keyboardHeight == 0) {
                // Padding is only set when it differs from the current value. Each call also
                // zeroes the left, top and right padding.
                if(contentView.getPaddingBottom() != 0) contentView.setPadding(0,0,0,0);
            }else {
                if(contentView.getPaddingBottom() != keyboardHeight) contentView.setPadding(0,0,0,keyboardHeight);
            }
        };
    }

}
