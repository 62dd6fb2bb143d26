/*
 * Draws a vertical timeline of after-sale events, one event per row. The line segments and dot for
 * each row are chosen by its place in the list, and the operator name is highlighted in the detail
 * text. The constructor keeps the same list object the base adapter shows, and convert reads its
 * size to find the first and last rows, so those ends stay right only while the adapter's data is
 * that same list.
 */
package com.garriren.merchant.ui.workbench.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;
import com.garriren.merchant.utils.TextUtil;

import java.util.List;

public class HistoryListTwoAdapter extends BaseQuickAdapter<SaleAfterHistoryTwoModel, BaseViewHolder> {

    private Context context;
    /**
     * This is the list whose size decides whether a row is first, last or in between.
     */
    private List data;

    public HistoryListTwoAdapter(Context context, List data) {
        super(R.layout.activity_history_list_two, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleAfterHistoryTwoModel item) {

        // With a null list nothing is bound, and the row keeps its previous or default state.
        if (data != null) {

            //按节点位置切换时间线的线段与圆点
            if (data.size() == 1) {
                // A single event shows only the dian_r dot with no segments. v_line1 uses
                // setVisible, so it becomes INVISIBLE and keeps its space, while the others become
                // GONE.
                helper.setVisible(R.id.v_line1, false);
                helper.setGone(R.id.v_line2, false);
                helper.setGone(R.id.v_line3, false);
                helper.setGone(R.id.dian_r, true);
                helper.setGone(R.id.dian_h, false);
            } else {

                int cel = helper.getAdapterPosition();
                // With several events, the first row shows dian_r and v_line2, the last row shows
                // v_line1, v_line3 and dian_h, and middle rows show all three segments with
                // dian_h. For example, with 3 events, positions 0, 1 and 2 take the first, middle
                // and last layouts.
                if (cel == 0) {
                    helper.setVisible(R.id.v_line1, false);
                    helper.setGone(R.id.v_line2, true);
                    helper.setGone(R.id.v_line3, false);
                    helper.setGone(R.id.dian_r, true);
                    helper.setGone(R.id.dian_h, false);
                } else if (cel == data.size()-1) {
                    helper.setGone(R.id.v_line1, true);
                    helper.setGone(R.id.v_line2, false);
                    helper.setGone(R.id.v_line3, true);
                    helper.setGone(R.id.dian_r, false);
                    helper.setGone(R.id.dian_h, true);
                } else {
                    helper.setGone(R.id.v_line1, true);
                    helper.setGone(R.id.v_line2, true);
                    helper.setGone(R.id.v_line3, true);
                    helper.setGone(R.id.dian_r, false);
                    helper.setGone(R.id.dian_h, true);
                }
            }

            // The detail text reads "operator:desc", with an empty desc when getDesc is null or
            // empty. For example, operator "op" with a null desc gives "op:".
            String msg = item.getOperator() + ":" + (TextUtil.isNullOrEmpty(item.getDesc()) ? "" : item.getDesc());
            // getLightSingleKeyWord colours the "operator:" prefix with text_color_555555. The
            // lambda passed last does nothing.
            helper.setText(R.id.tv_status, item.getEventName())
                    .setText(R.id.tv_detail, TextUtil.getLightSingleKeyWord(context.getResources().getColor(R.color.text_color_555555), msg, item.getOperator()+":", () -> {
                    }))
                    .setText(R.id.tv_time, item.getTime());
        }

    }
}
