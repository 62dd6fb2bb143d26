/*
 * Connects the seventeen id'd views of a layout with a LinearLayout root to the fields of
 * ActivityStoreRrevenueBinding. The public constructor asks mapBindings for an eighteen-slot
 * array, the private constructor casts each slot into the superclass call, and invalidateAll
 * queues a single pass. With no variables or observables, executeBindings only clears the dirty
 * flag and setVariable stores nothing.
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
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;

/**
 * No variables and no expressions: the constructor maps the 17 id'd views.
 */
public class ActivityStoreRrevenueBindingImpl extends ActivityStoreRrevenueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 goes to the root and slots 1 to 17 each go to one id. These numbers are the
        // indexes the private constructor reads; for example, R.id.view_pager maps to
        // bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_back, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_ri_li, 3);
        sViewsWithIds.put(R.id.no_ri_li_root, 4);
        sViewsWithIds.put(R.id.tv_today, 5);
        sViewsWithIds.put(R.id.tv_today_line, 6);
        sViewsWithIds.put(R.id.tv_this_month, 7);
        sViewsWithIds.put(R.id.tv_this_month_line, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tv_total_line, 10);
        sViewsWithIds.put(R.id.tv_ri_qi, 11);
        sViewsWithIds.put(R.id.tv_order_quantity, 12);
        sViewsWithIds.put(R.id.iv_eye, 13);
        sViewsWithIds.put(R.id.tore_tab_layout, 14);
        sViewsWithIds.put(R.id.btn_left, 15);
        sViewsWithIds.put(R.id.btn_right, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreRrevenueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 ids, so every index read below lies in 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStoreRrevenueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of order: btnLeft
        // comes from bindings[15] and leftBack from bindings[1]. A cast that does not match the
        // view's type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (ViewPager) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 is enough to mark work pending, because bit 0 is the only flag this
                // binding uses.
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
            // No expressions to evaluate, so the pass only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is requested, because no observable fields are
        // registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
