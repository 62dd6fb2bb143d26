/*
 * Centered popup that asks for a refund amount and a remark, with a shortcut that fills the amount
 * from the price string given at construction. The tag flag chooses between two title and notice
 * texts. Cancel dismisses it. Confirm requires both fields to be non-empty after trimming and
 * passes the amount, then the remark, to the listener, leaving dismissal to it.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.garriren.merchant.R;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.utils.ToastUtil;

/**
 *  退款金额
 */

public class SaleAfterDetailNoGetGoodsPayMoneyPopDialog extends CenterPopupView {

    private EditText et_money;
    private EditText et_message;
    /**
     * Text copied as it is into the amount field by the fill-all shortcut; it is not parsed here.
     */
    private String allPrice = "";


    private DialogOnBackClick.OnClickDialog4 clicks;
    /**
     * True shows the title and notice saying goods are not taken back; false shows the plain
     * refund wording.
     */
    private boolean tag;

    public SaleAfterDetailNoGetGoodsPayMoneyPopDialog(Context context, String allPrice, boolean tag, DialogOnBackClick.OnClickDialog4 clicks) {
        super(context);
        this.clicks = clicks;
        this.allPrice = allPrice;
        this.tag = tag;
    }

    @Override
    protected int getImplLayoutId() {
        return com.garriren.merchant.R.layout.dialog_pop_sale_after_detail_no_get_goods_pay_money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView title = (TextView) findViewById(R.id.title);
        TextView content = (TextView) findViewById(com.garriren.merchant.R.id.content);

        if (tag) {
            title.setText("无需退货  直接退款");
            content.setText(Html.fromHtml("当前操作不会回收<font color='#FF5858'>商品</font>，并直接将指定<font color='#FF5858'>支付金额</font>退回，请确认"));
        }else {
            title.setText("确认收货退款");
            content.setText(Html.fromHtml("当前操作会直接将指定<font color='#FF5858'>支付金额</font>退回，请确认"));
        }

        et_money = (EditText) findViewById(com.garriren.merchant.R.id.et_money);
        et_message = (EditText) findViewById(com.garriren.merchant.R.id.et_message);

        et_money.setText("");
        et_message.setText("");

        // Fills the amount with allPrice, replacing whatever was typed; the user can still edit it
        // before confirming.
        findViewById(com.garriren.merchant.R.id.back_all_money).setOnClickListener( (view) -> {

            ((EditText)findViewById(com.garriren.merchant.R.id.et_money)).setText(allPrice);

        });


        findViewById(com.garriren.merchant.R.id.btn1).setOnClickListener( (view) -> {
            this.dismiss();
        });

        findViewById(com.garriren.merchant.R.id.btn2).setOnClickListener( (view) -> {
            String et_money_s = et_money.getText().toString().trim();
            String et_message_s = et_message.getText().toString().trim();
            // The amount is checked first, so when both fields are empty only the amount toast
            // appears; the amount is passed on as trimmed text, unparsed.
            if (TextUtils.isEmpty(et_money_s)) { ToastUtil.show("请输入退款金额") ; return; }
            if (TextUtils.isEmpty(et_message_s)) { ToastUtil.show("请输入备注") ; return; }
            clicks.goClick(et_money_s, et_message_s);
        });

    }


}
