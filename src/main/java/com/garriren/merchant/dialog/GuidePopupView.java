/*
 * Bottom sheet offering up to four actions for one list entry, plus a cancel button. Each action
 * button closes the sheet and then passes the tapped View to the onClickView callback, so the
 * receiver tells the actions apart by view id. Which actions stay visible depends on the entry's
 * status, read once when the content is initialized.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.GjznListBean;

public class GuidePopupView extends BottomPopupView {
    private onClickView onClickView;
    /**
     * Only its status is read, to choose the visible buttons.
     */
    private GjznListBean.ListBean shoppingGuideBean;
    public GuidePopupView(Context context, GjznListBean.ListBean shoppingGuideBean, final onClickView onClickView) {
        super(context);
        this.shoppingGuideBean = shoppingGuideBean;
        this.onClickView =onClickView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.guidepopupview;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // With a callback set, the sheet is dismissed before the callback runs; with none set, the
        // tap is ignored and the sheet stays open.
        findViewById(R.id.tvCompile).setOnClickListener(v -> {
            if (onClickView!=null){
                dismiss();
                onClickView.onViewClick(v);
            }
        });
        findViewById(R.id.tvDelete).setOnClickListener(v -> {
            if (onClickView!=null){
                dismiss();
                onClickView.onViewClick(v);
            }
        });
        findViewById(R.id.tvShelves).setOnClickListener(v -> {
            if (onClickView!=null){
                dismiss();
                onClickView.onViewClick(v);
            }
        });
        findViewById(R.id.tvUndercarriage).setOnClickListener(v -> {
            if (onClickView!=null){
                dismiss();
                onClickView.onViewClick(v);
            }
        });
        // Hide the actions that do not apply to the item's status
        switch (shoppingGuideBean.getStatus()) {
            // Status 1 keeps tvCompile and tvDelete.
            case 1:
                findViewById(R.id.tvShelves).setVisibility(View.GONE);
                findViewById(R.id.tvUndercarriage).setVisibility(View.GONE);
                break;
            // Status 2 leaves only tvCompile and cancel.
            case 2:
                findViewById(R.id.tvDelete).setVisibility(View.GONE);
                findViewById(R.id.tvShelves).setVisibility(View.GONE);
                findViewById(R.id.tvUndercarriage).setVisibility(View.GONE);
                break;
            // Status 3 hides only tvUndercarriage.
            case 3:
                findViewById(R.id.tvUndercarriage).setVisibility(View.GONE);
                break;
            // Status 4 leaves only tvUndercarriage and cancel, and also hides llLineView.
            case 4:
                findViewById(R.id.tvCompile).setVisibility(View.GONE);
                findViewById(R.id.tvDelete).setVisibility(View.GONE);
                findViewById(R.id.tvShelves).setVisibility(View.GONE);
                findViewById(R.id.llLineView).setVisibility(View.GONE);
                break;
            // Any other status value keeps all four actions visible.
            default:
                break;
        }
    }

    /**
     * Single callback shared by every action button; the View argument is the button that was
     * tapped.
     */
    public interface onClickView{
        void onViewClick(View view);
    }
}
