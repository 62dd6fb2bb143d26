/*
 * Builds the activity_add_goods_gg binding from an inflated view tree. The static table gives 14
 * view ids slots 1 to 14, mapBindings fills a 15-slot array, and the private constructor casts
 * each slot and passes it to the superclass in parameter order. The root LinearLayout in slot 0
 * has no superclass field, so it is kept privately here. No variables exist, so invalidateAll and
 * executeBindings only set and clear a single pending flag.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

/**
 * No variables and no expressions: the constructor maps the 14 id'd views.
 */
public class ActivityAddGoodsGgBindingImpl extends ActivityAddGoodsGgBinding  {

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow this table, with slot 0 reserved for the root. The casts in the
        // private constructor rely on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_eg, 3);
        sViewsWithIds.put(R.id.rv_gg, 4);
        sViewsWithIds.put(R.id.v_lines1, 5);
        sViewsWithIds.put(R.id.rv_gg_values, 6);
        sViewsWithIds.put(R.id.v_lines2, 7);
        sViewsWithIds.put(R.id.ll_together_money, 8);
        sViewsWithIds.put(R.id.iv_together_money, 9);
        sViewsWithIds.put(R.id.ll_together_money_content, 10);
        sViewsWithIds.put(R.id.et_together_price1, 11);
        sViewsWithIds.put(R.id.et_together_price2, 12);
        sViewsWithIds.put(R.id.rv_sku_content, 13);
        sViewsWithIds.put(R.id.tv_save, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddGoodsGgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the 14 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddGoodsGgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etTogetherPrice1 and etTogetherPrice2 come from slots 11 and 12, and
        // vLines1 and vLines2 from slots 5 and 7. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // The root LinearLayout is held here because no field of the superclass holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; one bit suffices with no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run after construction or the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
