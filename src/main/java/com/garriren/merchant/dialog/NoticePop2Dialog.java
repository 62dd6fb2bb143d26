/*
 * Centered confirm popup with a message and two buttons, cancel and confirm, whose labels come
 * from the caller. Each button reports to the OnClickDialog2 callback, goClick1 for cancel and
 * goClick2 for confirm, and then closes the popup. The message is parsed as HTML instead of being
 * shown as plain text.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticePop2Dialog extends CenterPopupView {

    private Context context;
    private String noticeContent;
    private String sureString, cancleString;
    private DialogOnBackClick.OnClickDialog2 clicks;

    public NoticePop2Dialog(Context context,
                            String noticeContent,
                            String sureString,
                            String cancleString,
                            DialogOnBackClick.OnClickDialog2 clicks) {
        super(context);
        this.context = context;
        this.noticeContent = noticeContent;
        this.sureString = sureString;
        this.cancleString = cancleString;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_content);
        // Html.fromHtml turns markup in the message into styled text, so tags such as <b> render
        // instead of appearing literally.
        tv_content.setText(Html.fromHtml(noticeContent));
        TextView btn_cancel = findViewById(R.id.tv_cancel);
        btn_cancel.setText(cancleString);
        TextView btn_sure = findViewById(R.id.tv_sure);
        btn_sure.setText(sureString);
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
        return R.layout.dialog_pop_notice2; //对应的布局

    }
}
