/*
 * Centered notice popup showing a message and one button labelled by the caller; tapping the
 * button calls goClickNo on the callback and then closes the popup. The constructor stores the
 * strings, and onCreate binds them to views.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticePop1Dialog extends CenterPopupView {

    private Context context;
    private String noticeContent;
    private String sureString;
    private DialogOnBackClick.OnClickDialogNo clicks;

    public NoticePop1Dialog(Context context,
                            String noticeContent,
                            String sureString,
                            DialogOnBackClick.OnClickDialogNo clicks) {
        super(context);
        this.context = context;
        this.noticeContent = noticeContent;
        this.sureString = sureString;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(noticeContent);
        TextView btn_sure = findViewById(R.id.tv_sure);
        btn_sure.setText(sureString);
        // The callback runs before dismiss, so it fires while the popup is still showing.
        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            clicks.goClickNo();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_notice1; //对应的布局

    }
}
