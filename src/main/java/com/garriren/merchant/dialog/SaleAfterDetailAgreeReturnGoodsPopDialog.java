/*
 * Centered popup that collects a required remark. Cancel dismisses it, while confirm hands the
 * trimmed remark and an empty string to the listener without dismissing, so the listener decides
 * when it closes.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.utils.ToastUtil;

/**
 *  同意退货
 */

public class SaleAfterDetailAgreeReturnGoodsPopDialog extends CenterPopupView {

    private EditText et_content;
    private DialogOnBackClick.OnClickDialog4 clicks;
    public SaleAfterDetailAgreeReturnGoodsPopDialog(Context context, DialogOnBackClick.OnClickDialog4 clicks) {
        super(context);
        this.clicks = clicks;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_sale_after_detail_agree_return_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        et_content = (EditText) findViewById(R.id.et_content);

        // The field is cleared when the view is set up, so confirm starts from an empty remark
        // rather than any preset text.
        et_content.setText("");

        findViewById(R.id.btn1).setOnClickListener( (view) -> {
            this.dismiss();
        });

        findViewById(R.id.btn2).setOnClickListener( (view) -> {
            String et_content_s = et_content.getText().toString().trim();
            // Whitespace-only input trims to empty, shows a toast and returns before the listener
            // is called.
            if (TextUtils.isEmpty(et_content_s)) { ToastUtil.show("请输入备注") ; return; }
            clicks.goClick(et_content_s, "");
        });

    }


}
