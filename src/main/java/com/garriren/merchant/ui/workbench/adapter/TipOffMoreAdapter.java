/*
 * Binds each report entry to a row showing its type text, content and time, plus a nested image
 * list when the entry has images. Image taps go to one callback with both the row position and the
 * tapped image position. The "more" view is left to the base adapter's child-click listener.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.TipOffBean;

import java.util.List;

public class TipOffMoreAdapter extends BaseQuickAdapter<TipOffBean.ReportsBean, BaseViewHolder> {
    /**
     * Stays null until setOnBackItemImg is called, so image taps before that are dropped.
     */
    private TipOffAdapter.OnBackItemImg onBackItemImg;
    public TipOffMoreAdapter(List<TipOffBean.ReportsBean> data) {
        super(R.layout.item_tipoffmore,data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, TipOffBean.ReportsBean item) {
        helper.setText(R.id.tvTipOffResult,item.getTypeStr()).setText(R.id.tvDes,item.getContent()).setText(R.id.tvTipOffTime,item.getReportTime());
        // getImages() must return a non-null list, and an empty list hides the nested image list.
        if(item.getImages().size()==0){
            helper.getView(R.id.myImageRecyclerView).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.myImageRecyclerView).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = helper.getView(R.id.myImageRecyclerView);
            TipOffImageAdapter tipOffImageAdapter = new TipOffImageAdapter(item.getImages());
            recyclerView.setAdapter(tipOffImageAdapter);
            tipOffImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(onBackItemImg!=null){
                        // The row position is read at tap time, so a row that moved after binding
                        // still reports its current index; tapping the third image of row 1 gives
                        // (1, 2).
                        onBackItemImg.onBackImgItem(helper.getAdapterPosition(),position);
                    }
                }
            });
        }
        helper.addOnClickListener(R.id.tvMore);
    }

    public void setOnBackItemImg(TipOffAdapter.OnBackItemImg onBackItemImg) {
        this.onBackItemImg = onBackItemImg;
    }

    public interface OnBackItemImg {
            void onBackImgItem(int index,int p);
    }
}
