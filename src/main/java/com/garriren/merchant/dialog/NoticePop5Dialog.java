/*
 * Centered notice popup with a title, a message and one button that calls goClick1(0) and then
 * closes. The three-argument constructor keeps the default title and button label from the field
 * initializers, and the five-argument one replaces both with caller values.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticePop5Dialog extends CenterPopupView {

    /**
     * Default title, kept when the three-argument constructor is used.
     */
    private String title = "提示";
    private String noticeContent;
    /**
     * Default button label, also kept by the three-argument constructor.
     */
    private String sureString = "好的";
    private DialogOnBackClick.OnClickDialog1 clicks;

    public NoticePop5Dialog(Context context,
                            String noticeContent,
                            DialogOnBackClick.OnClickDialog1 clicks) {
        super(context);
        this.noticeContent = noticeContent;
        this.clicks = clicks;
    }

    public NoticePop5Dialog(Context context,String title,
                            String noticeContent,
                            String sureString,
                            DialogOnBackClick.OnClickDialog1 clicks) {
        super(context);
        this.title = title;
        this.noticeContent = noticeContent;
        this.sureString = sureString;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(noticeContent);
        TextView btn_sure = findViewById(R.id.tv_sure);
        btn_sure.setText(sureString);
        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            // Passes a fixed 0 as the argument, then closes the popup.
            clicks.goClick1(0);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_notice_5; //对应的布局

    }
}
