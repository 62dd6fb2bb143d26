package com.garriren.merchant.ui.workbench.fragment.pup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.dialog.DialogOnBackClick;

/**
 * 快捷接单弹窗: "稍后处理" takes the order (goClick1), "现在处理" takes it and opens it (goClick2).
 * Both report the list position the popup was opened for.
 */
public class TaskPopupView extends CenterPopupView {

    private int position;
    private DialogOnBackClick.OnClickDialogPosition2 itemback;

    public TaskPopupView(Context context, int position, DialogOnBackClick.OnClickDialogPosition2 itemback) {
        super(context);
        this.position = position;
        this.itemback = itemback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_later).setOnClickListener(view -> {
            itemback.goClick1(position);
            dismiss();
        });
        findViewById(R.id.tv_now).setOnClickListener(view -> {
            itemback.goClick2(position);
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_task;
    }
}
