/*
 * Shows report entries, each with its update time and the type, content, time and images of its
 * first report. The images go into a nested strip whose item taps call OnBackItemImg with both the
 * entry's position and the image's position. The More link reports through the child-click
 * listener.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.TipOffBean;

import java.util.List;

public class TipOffAdapter extends BaseQuickAdapter<TipOffBean, BaseViewHolder> {

    /**
     * Optional; image taps do nothing while it is null.
     */
    private OnBackItemImg onBackItemImg;

    public TipOffAdapter(List data) {
        super(R.layout.item_tipoff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TipOffBean item) {

        helper.setText(R.id.tvTime,"更新时间："+item.getTime());
        // Only index 0 of getReports is read; later reports are not displayed.
        helper.setText(R.id.tvTipOffType,item.getReports().get(0).getTypeStr());
        helper.setText(R.id.tvDes,item.getReports().get(0).getContent());

        helper.setText(R.id.tvTipOffTime,item.getReports().get(0).getReportTime());
        // The image strip is hidden when the first report has no images, and shown again otherwise.
        if(item.getReports().get(0).getImages().size()==0){
            helper.getView(R.id.myImageRecyclerView).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.myImageRecyclerView).setVisibility(View.VISIBLE);
            RecyclerView imgRecyclerView=helper.getView(R.id.myImageRecyclerView);
            TipOffImageAdapter tipOffImageAdapter=new TipOffImageAdapter(item.getReports().get(0).getImages());
            imgRecyclerView.setAdapter(tipOffImageAdapter);
            // The outer position is read from the holder at tap time, so it follows later list
            // changes.
            tipOffImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                if(onBackItemImg!=null){
                    onBackItemImg.onBackImgItem(helper.getAdapterPosition(),position);
                }
            });
        }
        helper.addOnClickListener(R.id.tvMore);
    }

    public  void  setOnBackItemImg(OnBackItemImg onBackItemImg){
        this.onBackItemImg=onBackItemImg;
    }

    public interface OnBackItemImg{
        void onBackImgItem(int position,int imgPosition);
    }
}
