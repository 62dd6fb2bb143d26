/*
 * Finds the id'd views of activity_cancle_code_result once and hands them to the superclass, with
 * nothing to recompute afterwards. The constructor walks the inflated tree with mapBindings, which
 * uses sViewsWithIds to place each view in an array slot. It then passes those slots to the
 * superclass in that class's parameter order. The dirty-flag methods keep the usual rebind cycle
 * working: invalidateAll sets one bit and schedules a rebind, and executeBindings only clears the
 * flags.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * No variables and no expressions: the constructor maps the 15 id'd views.
 */
public class ActivityCancleCodeResultBindingImpl extends ActivityCancleCodeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids use slots 1 to 15. For example, R.id.tv_money maps to 4, and bindings[4] becomes the
        // tvMoney argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_n1, 5);
        sViewsWithIds.put(R.id.iv_header1, 6);
        sViewsWithIds.put(R.id.iv_header2, 7);
        sViewsWithIds.put(R.id.iv_header3, 8);
        sViewsWithIds.put(R.id.tv_store_name, 9);
        sViewsWithIds.put(R.id.tv_n2, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.ll_btn, 13);
        sViewsWithIds.put(R.id.btn_cancle, 14);
        sViewsWithIds.put(R.id.btn_sure, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancleCodeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16: the root plus the 15 mapped ids. Adding an id'd view needs a new
        // map entry, a larger count and a matching superclass argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCancleCodeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no fields are observed. The casts follow the superclass parameter
        // order, not slot order; for example btnCancle comes first but is slot 14. A view of a
        // different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Slot 0 is the layout's root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that inflation left on the root, now that the root has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
            // Accepts every variable id and ignores the value, returning true whatever is passed.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, executing bindings only resets the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
