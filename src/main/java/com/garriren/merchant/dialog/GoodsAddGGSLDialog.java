package com.garriren.merchant.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

/**
 * 添加规格示例: shows how specs and their values make up the SKUs; the button closes it.
 */
public class GoodsAddGGSLDialog extends CenterPopupView {

    public GoodsAddGGSLDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_sure).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_add_gg_sl;
    }
}
