/*
 * Lays out workbench shortcut entries, each with a title and an icon, and reports taps on ll_go
 * through the child click listener.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.MainLogoBean;

import java.util.List;

public class MainLogoAdapter extends BaseQuickAdapter<MainLogoBean, BaseViewHolder> {

    private Context context;

    public MainLogoAdapter(Context context, List<MainLogoBean> data) {
        super(R.layout.layout_main_logo_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainLogoBean item) {
        helper.setText(R.id.tv_title,item.getLogoTitle());
        // Integer.valueOf makes getLogoImage an Integer, which Glide loads as a resource id rather
        // than as a URL or file path.
        Glide.with(context).load(Integer.valueOf(item.getLogoImage())).into((ImageView)helper.getView(R.id.iv_logo));
        // The listener is attached to the whole ll_go container, so a tap on either the icon or
        // the title counts.
        helper.addOnClickListener(R.id.ll_go);
    }
}
