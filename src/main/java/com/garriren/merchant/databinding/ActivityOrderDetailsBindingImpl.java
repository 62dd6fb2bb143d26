package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.widget.RoundImageView;

/**
 * No variables and no expressions: the constructor maps the 56 id'd views.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_btns, 1);
        sViewsWithIds.put(R.id.cl_customs_clearance, 2);
        sViewsWithIds.put(R.id.discount_amount, 3);
        sViewsWithIds.put(R.id.freight, 4);
        sViewsWithIds.put(R.id.goods_avatar, 5);
        sViewsWithIds.put(R.id.iv_customs_clearance, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.iv_pulldown, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.line8, 14);
        sViewsWithIds.put(R.id.ll_express_info, 15);
        sViewsWithIds.put(R.id.ll_order_details_info, 16);
        sViewsWithIds.put(R.id.ll_recycler_aftersale, 17);
        sViewsWithIds.put(R.id.ll_recycler_evaluate, 18);
        sViewsWithIds.put(R.id.order_info_title, 19);
        sViewsWithIds.put(R.id.recycler_aftersale, 20);
        sViewsWithIds.put(R.id.recycler_evaluate, 21);
        sViewsWithIds.put(R.id.recycler_goods, 22);
        sViewsWithIds.put(R.id.recycler_order_details_info, 23);
        sViewsWithIds.put(R.id.recycler_rebate, 24);
        sViewsWithIds.put(R.id.rl_express_arrival, 25);
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.store_name, 27);
        sViewsWithIds.put(R.id.text3, 28);
        sViewsWithIds.put(R.id.title, 29);
        sViewsWithIds.put(R.id.title1, 30);
        sViewsWithIds.put(R.id.title2, 31);
        sViewsWithIds.put(R.id.title3, 32);
        sViewsWithIds.put(R.id.tv_advance_shipment, 33);
        sViewsWithIds.put(R.id.tv_bale, 34);
        sViewsWithIds.put(R.id.tv_batches, 35);
        sViewsWithIds.put(R.id.tv_customs_clearance_idcard, 36);
        sViewsWithIds.put(R.id.tv_customs_clearance_name, 37);
        sViewsWithIds.put(R.id.tv_express_arrival, 38);
        sViewsWithIds.put(R.id.tv_express_arrival_title, 39);
        sViewsWithIds.put(R.id.tv_express_name, 40);
        sViewsWithIds.put(R.id.tv_express_name_title, 41);
        sViewsWithIds.put(R.id.tv_express_num, 42);
        sViewsWithIds.put(R.id.tv_express_num_title, 43);
        sViewsWithIds.put(R.id.tv_express_send_time, 44);
        sViewsWithIds.put(R.id.tv_express_send_time_title, 45);
        sViewsWithIds.put(R.id.tv_order_address, 46);
        sViewsWithIds.put(R.id.tv_order_address_name, 47);
        sViewsWithIds.put(R.id.tv_order_address_phone, 48);
        sViewsWithIds.put(R.id.tv_order_amount, 49);
        sViewsWithIds.put(R.id.tv_order_status_text, 50);
        sViewsWithIds.put(R.id.tv_remarks, 51);
        sViewsWithIds.put(R.id.tv_time, 52);
        sViewsWithIds.put(R.id.tv_total, 53);
        sViewsWithIds.put(R.id.tv_total1, 54);
        sViewsWithIds.put(R.id.tv_total3, 55);
        sViewsWithIds.put(R.id.view, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RoundImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            , (RelativeLayout) bindings[25]
            , (NestedScrollView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (View) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (View) bindings[56]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
