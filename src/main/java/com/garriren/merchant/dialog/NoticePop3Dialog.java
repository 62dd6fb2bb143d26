/*
 * Centered popup with a title, a message and three buttons whose labels come from the caller. btn1
 * only closes the popup, btn2 calls goClick1 and leaves the popup showing, and btn3 calls goClick2
 * and then closes it. The constructor stores all values, and onCreate binds them to views.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticePop3Dialog extends CenterPopupView {

    private String title;
    private String noticeContent;
    private String btn1String;
    private String btn2String;
    private String btn3String;
    private DialogOnBackClick.OnClickDialog2 clicks;

    public NoticePop3Dialog(Context context,
                            String title,
                            String noticeContent,
                            String btn1String,
                            String btn2String,
                            String btn3String,
                            DialogOnBackClick.OnClickDialog2 clicks) {
        super(context);
        this.title = title;
        this.noticeContent = noticeContent;
        this.btn1String = btn1String;
        this.btn2String = btn2String;
        this.btn3String = btn3String;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(noticeContent);
        TextView btn1 = findViewById(R.id.btn1);
        btn1.setText(btn1String);
        TextView btn2 = findViewById(R.id.btn2);
        btn2.setText(btn2String);
        TextView btn3 = findViewById(R.id.btn3);
        btn3.setText(btn3String);
        findViewById(R.id.btn1).setOnClickListener(view -> {
            dismiss();
        });
        // No dismiss here: after goClick1 the popup stays on screen.
        findViewById(R.id.btn2).setOnClickListener(view -> {
            clicks.goClick1();
        });
        // The callback runs first and dismiss second, so goClick2 fires while the popup is still
        // showing.
        findViewById(R.id.btn3).setOnClickListener(view -> {
            clicks.goClick2();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_notice_3btn; //对应的布局

    }
}
