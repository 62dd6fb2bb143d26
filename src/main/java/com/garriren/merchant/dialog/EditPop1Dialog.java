/*
 * Shows a centered popup with a title, one text field and up to two buttons, and reports the
 * entered text back through an OnClickDialog2R callback. The constructor only stores the strings
 * and the callback; onCreate, run once the layout from getImplLayoutId is inflated, binds them to
 * views. A null or empty button label hides that button and the divider. Confirming needs
 * non-blank input, and blank input leaves the popup open.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.utils.ToastUtil;

public class EditPop1Dialog extends CenterPopupView {

    private Context context;
    private String textTitle, textContent;
    private String hintContent;
    private String sureString, cancelString;
    /**
     * Receives goClick1 on cancel and goClick2 with the trimmed input on confirm.
     */
    private DialogOnBackClick.OnClickDialog2R clicks;

    public EditPop1Dialog(Context context, String textTitle, String hintContent, String textContent,
                          String sureString, String cancelString,
                          DialogOnBackClick.OnClickDialog2R clicks) {
        super(context);
        this.context = context;
        this.textTitle = textTitle;
        this.hintContent = hintContent;
        this.textContent = textContent;
        this.sureString = sureString;
        this.cancelString = cancelString;
        this.clicks = clicks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(textTitle);
        EditText et_content = findViewById(R.id.et_content);
        et_content.setHint(hintContent);
        et_content.setText(textContent);
        // textContent must not be null. The cursor moves to the end only when the text is not
        // empty.
        if (textContent.length() > 0) {
            et_content.setSelection(textContent.length());
        }
        TextView btn_cancel = findViewById(R.id.tv_cancel);
        TextView btn_sure = findViewById(R.id.tv_sure);
        View v_line = findViewById(R.id.v_line);
        // The divider starts visible and is hidden below if either button is missing, so it only
        // shows when both buttons are present.
        v_line.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(cancelString)) {
            btn_cancel.setText("");
            btn_cancel.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        } else {
            btn_cancel.setText(cancelString);
            btn_cancel.setVisibility(View.VISIBLE);
            // Cancel reports a fixed 0 and an empty string, then closes the popup.
            btn_cancel.setOnClickListener(view -> {
                clicks.goClick1(0, "");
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
                // Trimming makes input of only spaces count as empty; for example "  ab " is
                // delivered as "ab".
                String s = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    // The hint text doubles as the toast message, and returning here keeps the
                    // popup open for another try.
                    ToastUtil.show(hintContent);
                    return;
                }
                clicks.goClick2(0, s);
                dismiss();
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_edit1; //对应的布局

    }
}
