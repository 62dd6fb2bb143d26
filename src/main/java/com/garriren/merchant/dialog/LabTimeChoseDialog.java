/*
 * Bottom sheet with a wheel listing the titles of tagList, from which the user picks one entry.
 * The picked entry is held in a field that starts at the first entry and follows wheel scrolling.
 * Confirming is refused with a toast when labData already holds an entry of the same type;
 * otherwise the entry goes to onCenterClick and the sheet closes.
 */
package com.garriren.merchant.dialog;

import android.content.Context;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.entity.TagListBean;
import com.garriren.merchant.ui.workbench.entity.getShoppingGuideTagConfigListBean;
import com.garriren.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LabTimeChoseDialog extends BottomPopupView {
    private onCenterClick onCenterClick;
    private List<getShoppingGuideTagConfigListBean> tagList;
    private WheelView wheelView;
    /**
     * Entry under the wheel's current position; set in initPopupContent, so it is null until then.
     */
    private getShoppingGuideTagConfigListBean shoppingGuideTagConfigListBean;
    /**
     * Entries checked on confirm to reject a type that is already present.
     */
    private List<TagListBean> labData;

    public LabTimeChoseDialog(Context context, List<TagListBean> labData, List<getShoppingGuideTagConfigListBean> tagList, final onCenterClick onCenterClick1) {
        super(context);
        this.tagList = tagList;
        this.onCenterClick = onCenterClick1;
        this.labData = labData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_labtimechose;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        wheelView = findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tvCenter).setOnClickListener(v -> {
            for (int i = 0; i < labData.size(); i++) {
                // Types are compared as strings, because the picked entry's type is concatenated
                // with an empty string; a type of 5 matches a labData type of "5".
                if (labData.get(i).getType().equals(shoppingGuideTagConfigListBean.getType() + "")){
                    ToastUtil.show("该优惠标签已选中,请重试！");
                    return;
                }
            }
            if (onCenterClick != null) {
                onCenterClick.onCenterClick(shoppingGuideTagConfigListBean);
            }
            dismiss();
        });
        List<String> items = new ArrayList<>();
        // tagList must hold at least one entry, because index 0 is read below; wheel positions map
        // one-to-one onto tagList indices.
        for (int i = 0; i < tagList.size(); i++) {
            items.add(tagList.get(i).getTitle());
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        wheelView.setCurrentItem(0);
        shoppingGuideTagConfigListBean = tagList.get(0);
        wheelView.setOnItemSelectedListener(index -> {
            shoppingGuideTagConfigListBean = tagList.get(index);
        });
    }

    public interface onCenterClick {
        void onCenterClick(getShoppingGuideTagConfigListBean shoppingGuideTagConfigListBean);
    }

}
