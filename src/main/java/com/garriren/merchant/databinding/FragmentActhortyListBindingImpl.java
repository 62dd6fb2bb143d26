/*
 * Concrete binding for fragment_acthorty_list, with no variables or expressions. A static table
 * places head, recycler_view, footer, cancel and submit in slots 1 to 5. mapBindings returns a
 * six-slot array from the root, and the constructor routes each slot to its base field, keeping
 * slot 0 as the root LinearLayout. mDirtyFlags, locked on this, is set by invalidateAll, cleared
 * by executeBindings and checked by hasPendingBindings.
 */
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

/**
 * No variables and no expressions: the constructor maps the 5 id'd views.
 */
public class FragmentActhortyListBindingImpl extends FragmentActhortyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // The slot numbers here decide which array index each view occupies; index 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActhortyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActhortyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's field order: cancel from slot 4, footer from
        // slot 3, head from slot 1, recyclerView from slot 2 and submit from slot 5. Swapping
        // slots 1, 4 or 5 would still pass the casts, since all three hold TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs.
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
        // Every variableId is reported as set; nothing is kept.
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
        // No observed fields, so a rebind is never requested from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
