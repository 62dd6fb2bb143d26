/*
 * Centered popup that shows a fixed refund notice and collects a required remark before handing it
 * to the listener. Cancel dismisses it. Confirm passes the trimmed remark as the first argument
 * and an empty string as the second, and leaves the popup open, so closing it after confirmation
 * is up to the listener.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.utils.ToastUtil;

/**
 *  确认收货后，确认退货
 */

public class SaleAfterDetailAgreeReturnGoodsNextPopDialog extends CenterPopupView {

    private EditText et_message;
    private DialogOnBackClick.OnClickDialog4 clicks;
    public SaleAfterDetailAgreeReturnGoodsNextPopDialog(Context context, DialogOnBackClick.OnClickDialog4 clicks) {
        super(context);
        this.clicks = clicks;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_sale_after_detail_agree_return_goods_next;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView content = (TextView) findViewById(R.id.content);

        // Html.fromHtml renders the font tags, so the two highlighted phrases appear in red inside
        // the plain notice text.
        content.setText(Html.fromHtml("确认收货后，请尽快完成退款，确认收货超过<font color='#FF5858'>7天</font>，系统将自动<font color='#FF5858'>全部支付金额退款</font>"));
        et_message = (EditText) findViewById(R.id.et_message);

        et_message.setText("");

        findViewById(R.id.btn1).setOnClickListener( (view) -> {
            this.dismiss();
        });

        findViewById(R.id.btn2).setOnClickListener( (view) -> {
            String et_message_s = et_message.getText().toString().trim();
            // A remark that is blank or only whitespace trims to empty, shows a toast and returns
            // without calling the listener.
            if (TextUtils.isEmpty(et_message_s)) { ToastUtil.show("请输入备注") ; return; }
            clicks.goClick(et_message_s, "");
        });

    }


}
