/*
 * Centered confirm popup whose message is parsed as HTML and whose two buttons are each optional.
 * onCreate binds the message, then shows a button only when its label is non-empty, wiring cancel
 * to goClick1 and confirm to goClick2, each followed by dismiss. A button with a null or empty
 * label is hidden and gets no listener.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticePop4Dialog extends CenterPopupView {

    private Context context;
    private String noticeContent;
    private String sureString, cancelString;
    private DialogOnBackClick.OnClickDialog2 clicks;

    public NoticePop4Dialog(Context context,
                            String noticeContent,
                            String sureString,
                            String cancelString,
                            DialogOnBackClick.OnClickDialog2 clicks) {
        super(context);
        this.context = context;
        this.noticeContent = noticeContent;
        this.sureString = sureString;
        this.cancelString = cancelString;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_content);
        // Markup in the message is rendered as styled text by Html.fromHtml.
        tv_content.setText(Html.fromHtml(noticeContent));
        TextView btn_cancel = findViewById(R.id.tv_cancel);
        TextView btn_sure = findViewById(R.id.tv_sure);
        View v_line = findViewById(R.id.v_line);
        // The divider starts visible and is hidden when either label is empty, so it appears only
        // when both buttons do; with both labels empty neither button shows.
        v_line.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(cancelString)) {
            btn_cancel.setText("");
            btn_cancel.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        } else {
            btn_cancel.setText(cancelString);
            btn_cancel.setVisibility(View.VISIBLE);
            btn_cancel.setOnClickListener(view -> {
                clicks.goClick1();
                dismiss();
            });
        }
        if (TextUtils.isEmpty(sureString)) {
            btn_sure.setText("");
            btn_sure.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        } else {
            btn_sure.setText(sureString);
            btn_sure.setVisibility(View.VISIBLE);
            btn_sure.setOnClickListener(view -> {
                clicks.goClick2();
                dismiss();
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_notice4; //对应的布局

    }
}
