/*
 * Concrete binding for activityshoppingguidereleased, with no variables or expressions. A static
 * table gives each of the ten view ids a slot from 1 to 10. mapBindings returns an eleven-slot
 * array from the root, and the constructor casts each slot into the base fields, keeping slot 0 as
 * the root LinearLayout. mDirtyFlags, accessed under synchronized(this), is the only per-instance
 * state. It is set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

/**
 * No variables and no expressions: the constructor maps the 10 id'd views.
 */
public class ActivityshoppingguidereleasedBindingImpl extends ActivityshoppingguidereleasedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        // The ids take slots 1 to 10 in this order; for example, cl_context is 3 and
        // my_label_recycler_view is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.cl_context, 3);
        sViewsWithIds.put(R.id.cl_cover_add, 4);
        sViewsWithIds.put(R.id.cover_good_img, 5);
        sViewsWithIds.put(R.id.my_label_recycler_view, 6);
        sViewsWithIds.put(R.id.my_activity_recycler_view, 7);
        sViewsWithIds.put(R.id.input_guide, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.tv_fa_bu, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityshoppingguidereleasedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus ten ids; each slot number in the table has to stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityshoppingguidereleasedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's field order, not slot order: clBottom takes slot
        // 9, clContext slot 3, clCoverAdd slot 4, content slot 2, coverGoodImg slot 5, header slot
        // 1 and inputGuide slot 8. The RecyclerViews take slot 7 for myActivityRecyclerView and
        // slot 6 for myLabelRecyclerView, and tvFaBu takes slot 10.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ScrollView) bindings[2]
            , (ImageView) bindings[5]
            , (HeaderView) bindings[1]
            , (EditText) bindings[8]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root, cast to LinearLayout; a root of another class fails here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to fill slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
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
        // Returns true for every variableId, though nothing is stored.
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
        // No observable fields, so no field change requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
