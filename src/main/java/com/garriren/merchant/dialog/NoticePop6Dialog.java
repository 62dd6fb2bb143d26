/*
 * Centered confirm popup with an optional title, a message and two optional buttons. onCreate
 * hides the title when its text is empty and hides each button whose label is null or empty.
 * Visible buttons report to goClick1 (cancel) or goClick2 (confirm) before the popup closes. The
 * divider between the buttons stays visible only when both buttons are shown.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticePop6Dialog extends CenterPopupView {

    private Context context;
    private String titleContent;
    private String noticeContent;
    private String sureString, cancelString;
    private DialogOnBackClick.OnClickDialog2 clicks;

    public NoticePop6Dialog(Context context,String titleContent,
                            String noticeContent,
                            String sureString,
                            String cancelString,
                            DialogOnBackClick.OnClickDialog2 clicks) {
        super(context);
        this.context = context;
        this.titleContent = titleContent;
        this.noticeContent = noticeContent;
        this.sureString = sureString;
        this.cancelString = cancelString;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.tv_title);
        // titleContent must not be null, because isEmpty is called on it directly; the button
        // labels go through TextUtils.isEmpty, which accepts null.
        if (titleContent.isEmpty()){
            title.setText("");
            title.setVisibility(View.GONE);
        }else {
            title.setText(titleContent);
            title.setVisibility(View.VISIBLE);
        }
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(noticeContent);
        TextView btn_cancel = findViewById(R.id.tv_cancel);
        TextView btn_sure = findViewById(R.id.tv_sure);
        View v_line = findViewById(R.id.v_line);
        // Set to visible first so that either empty label below can hide it; for example cancel ""
        // and confirm "OK" leaves one button and no divider.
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
        return R.layout.dialog_pop_notice6; //对应的布局

    }
}
