/*
 * Finds activity_data_select's ten id'd views and its root in one mapBindings pass, then passes
 * them to the superclass. The id-to-slot table sets where each view lands in the array. The
 * constructor reorders the slots to match the superclass parameters. No variables are bound, so
 * invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

/**
 * No variables and no expressions: the constructor maps the 10 id'd views.
 */
public class ActivityDataSelectBindingImpl extends ActivityDataSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow this table, with 0 for the root. For example, tv_delete is slot 9,
        // and the constructor passes bindings[9] as tvDelete.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll21, 2);
        sViewsWithIds.put(R.id.tv_select_time1, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.ll22, 5);
        sViewsWithIds.put(R.id.tv_select_time2, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.tv_select_time, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.data_picker, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten ids; it has to change along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDataSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. data_picker, in slot 10, comes first because the superclass
        // lists dataPicker first; v1 and v2 are slots 4 and 7. A wrong view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (DatePicker) bindings[10]
            , (HeaderView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[7]
            );
        // Slot 0 must be the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag, which is needed only while finding views.
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return this same binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit signals the single pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Requests executeBindings on a later frame.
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
            // Accepts any variable and returns true; nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the rebind, since no expressions exist.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
