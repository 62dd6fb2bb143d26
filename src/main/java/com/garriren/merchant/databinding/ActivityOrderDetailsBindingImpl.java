/*
 * Fills ActivityOrderDetailsBinding from a tree inflated from activity_order_details, which has 56
 * id'd views. The static sViewsWithIds table assigns each id a slot in the array that mapBindings
 * returns. The private constructor casts each slot to its widget type and passes them positionally
 * to the superclass constructor. It then tags the root and calls invalidateAll, and the dirty-flag
 * methods keep that rebind cycle running even though nothing is bound.
 */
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
        // Ids map to slots 1 through 56 in the order they were put. Slot 0 stays for the untagged
        // root, so mapBindings below is asked for 57 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_order_status_text, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.tv_order_address_name, 6);
        sViewsWithIds.put(R.id.tv_order_address_phone, 7);
        sViewsWithIds.put(R.id.tv_order_address, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.cl_customs_clearance, 10);
        sViewsWithIds.put(R.id.iv_customs_clearance, 11);
        sViewsWithIds.put(R.id.tv_customs_clearance_name, 12);
        sViewsWithIds.put(R.id.tv_customs_clearance_idcard, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.goods_avatar, 15);
        sViewsWithIds.put(R.id.store_name, 16);
        sViewsWithIds.put(R.id.recycler_goods, 17);
        sViewsWithIds.put(R.id.ll_express_info, 18);
        sViewsWithIds.put(R.id.tv_express_name_title, 19);
        sViewsWithIds.put(R.id.tv_express_name, 20);
        sViewsWithIds.put(R.id.tv_express_num_title, 21);
        sViewsWithIds.put(R.id.tv_express_num, 22);
        sViewsWithIds.put(R.id.tv_express_send_time_title, 23);
        sViewsWithIds.put(R.id.tv_express_send_time, 24);
        sViewsWithIds.put(R.id.rl_express_arrival, 25);
        sViewsWithIds.put(R.id.tv_express_arrival_title, 26);
        sViewsWithIds.put(R.id.tv_express_arrival, 27);
        sViewsWithIds.put(R.id.line4, 28);
        sViewsWithIds.put(R.id.title1, 29);
        sViewsWithIds.put(R.id.tv_order_amount, 30);
        sViewsWithIds.put(R.id.title2, 31);
        sViewsWithIds.put(R.id.freight, 32);
        sViewsWithIds.put(R.id.title3, 33);
        sViewsWithIds.put(R.id.discount_amount, 34);
        sViewsWithIds.put(R.id.iv_pulldown, 35);
        sViewsWithIds.put(R.id.recycler_rebate, 36);
        sViewsWithIds.put(R.id.line8, 37);
        sViewsWithIds.put(R.id.tv_total1, 38);
        sViewsWithIds.put(R.id.tv_total, 39);
        sViewsWithIds.put(R.id.tv_total3, 40);
        sViewsWithIds.put(R.id.line2, 41);
        sViewsWithIds.put(R.id.tv_remarks, 42);
        sViewsWithIds.put(R.id.ll_recycler_evaluate, 43);
        sViewsWithIds.put(R.id.text3, 44);
        sViewsWithIds.put(R.id.recycler_evaluate, 45);
        sViewsWithIds.put(R.id.ll_recycler_aftersale, 46);
        sViewsWithIds.put(R.id.recycler_aftersale, 47);
        sViewsWithIds.put(R.id.ll_order_details_info, 48);
        sViewsWithIds.put(R.id.order_info_title, 49);
        sViewsWithIds.put(R.id.recycler_order_details_info, 50);
        sViewsWithIds.put(R.id.view, 51);
        sViewsWithIds.put(R.id.line, 52);
        sViewsWithIds.put(R.id.cl_bottom_btns, 53);
        sViewsWithIds.put(R.id.tv_advance_shipment, 54);
        sViewsWithIds.put(R.id.tv_batches, 55);
        sViewsWithIds.put(R.id.tv_bale, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 57 must be one more than the largest slot in sViewsWithIds. Otherwise,
        // placing slot 56 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which differs from slot order. For example,
        // the first argument is bindings[53], the slot R.id.cl_bottom_btns was put under, and the
        // last is bindings[51] from R.id.view. Each cast must match the widget type that the
        // layout uses for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[53]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (RoundImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[35]
            , (View) bindings[52]
            , (View) bindings[9]
            , (View) bindings[41]
            , (View) bindings[14]
            , (View) bindings[28]
            , (View) bindings[37]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[43]
            , (TextView) bindings[49]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[50]
            , (RecyclerView) bindings[36]
            , (RelativeLayout) bindings[25]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[44]
            , (View) bindings[1]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[54]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[3]
            , (TextView) bindings[42]
            , (TextView) bindings[4]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[40]
            , (View) bindings[51]
            );
        // Slot 0 holds the root LinearLayout, which has no id and so is kept only in this private
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // there are no values to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call narrows it to the single bit
                // 0x1. The assignment is done under the instance lock because executeBindings
                // clears the same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true from construction until the
            // first executeBindings.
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
            // Only the flags are reset, because there is no expression whose result needs writing
            // to a view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because the constructor registered 0 local fields and
        // so there is nothing to observe.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
