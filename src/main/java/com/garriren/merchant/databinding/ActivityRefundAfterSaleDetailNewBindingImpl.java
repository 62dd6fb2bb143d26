package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

/**
 * No variables and no expressions: the constructor maps the 24 id'd views.
 */
public class ActivityRefundAfterSaleDetailNewBindingImpl extends ActivityRefundAfterSaleDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.detail_content, 2);
        sViewsWithIds.put(R.id.recycler_view_goods, 3);
        sViewsWithIds.put(R.id.recycler_view_goods_images, 4);
        sViewsWithIds.put(R.id.ll_history, 5);
        sViewsWithIds.put(R.id.recycler_view_history, 6);
        sViewsWithIds.put(R.id.ll1_btns, 7);
        sViewsWithIds.put(R.id.ll1_tv1, 8);
        sViewsWithIds.put(R.id.ll1_btns1, 9);
        sViewsWithIds.put(R.id.ll1_btns2, 10);
        sViewsWithIds.put(R.id.ll2_btns, 11);
        sViewsWithIds.put(R.id.ll2_tv2, 12);
        sViewsWithIds.put(R.id.ll2_btns1, 13);
        sViewsWithIds.put(R.id.ll2_btns2, 14);
        sViewsWithIds.put(R.id.ll3, 15);
        sViewsWithIds.put(R.id.ll3_btns, 16);
        sViewsWithIds.put(R.id.ll3_tv3, 17);
        sViewsWithIds.put(R.id.ll3_btns1, 18);
        sViewsWithIds.put(R.id.ll3_btns2, 19);
        sViewsWithIds.put(R.id.ll4, 20);
        sViewsWithIds.put(R.id.ll4_btns, 21);
        sViewsWithIds.put(R.id.ll4_tv4, 22);
        sViewsWithIds.put(R.id.ll4_btns1, 23);
        sViewsWithIds.put(R.id.ll5_tv5, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundAfterSaleDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRefundAfterSaleDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (HeaderView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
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
