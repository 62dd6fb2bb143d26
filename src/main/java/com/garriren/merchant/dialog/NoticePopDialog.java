/*
 * Centered confirm popup with a title, a message and two buttons, all labels supplied by the
 * caller. Cancel calls goClick1 and confirm calls goClick2 on the OnClickDialog2 callback, and
 * each then closes the popup. Both buttons are always shown, with no check for empty labels.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticePopDialog extends CenterPopupView {

    private String title;
    private String noticeContent;
    private String sureString;
    private String cancleString;
    private DialogOnBackClick.OnClickDialog2 clicks;

    public NoticePopDialog(Context context,
                           String title,
                           String noticeContent,
                           String sureString,
                           String cancleString,
                           DialogOnBackClick.OnClickDialog2 clicks) {
        super(context);
        this.title = title;
        this.noticeContent = noticeContent;
        this.sureString = sureString;
        this.cancleString = cancleString;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(noticeContent);
        TextView btn_cancel = findViewById(R.id.tv_cancel);
        btn_cancel.setText(cancleString);
        TextView btn_sure = findViewById(R.id.tv_sure);
        btn_sure.setText(sureString);
        // Each listener runs the callback before dismiss, so the callback is invoked while the
        // popup is still showing.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            clicks.goClick1();
            dismiss();
        });
        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            clicks.goClick2();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_notice; //对应的布局

    }
}
