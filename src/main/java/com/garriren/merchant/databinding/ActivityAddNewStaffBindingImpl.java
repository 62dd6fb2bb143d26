/*
 * Builds the activity_add_new_staff binding from an inflated view tree. A static table assigns 11
 * view ids slots 1 to 11, and mapBindings fills a 12-slot array. The private constructor then
 * casts each slot and passes it to the superclass. The root LinearLayout in slot 0 is kept in a
 * private field. With no variables, the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * No variables and no expressions: the constructor maps the 11 id'd views.
 */
public class ActivityAddNewStaffBindingImpl extends ActivityAddNewStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need resolving.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must stay in step with the casts in the private constructor; slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.staff_name_et, 3);
        sViewsWithIds.put(R.id.staff_phone_et, 4);
        sViewsWithIds.put(R.id.login_pw_et, 5);
        sViewsWithIds.put(R.id.login_pw_eye, 6);
        sViewsWithIds.put(R.id.repeat_pw_et, 7);
        sViewsWithIds.put(R.id.repeat_pw_eye, 8);
        sViewsWithIds.put(R.id.ll_select_position, 9);
        sViewsWithIds.put(R.id.post, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddNewStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the 11 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, confirmButton is slot 11 and titleBar is slot 1. The two CheckBox casts
        // come from slots 6 and 8.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (EditText) bindings[5]
            , (CheckBox) bindings[6]
            , (TextView) bindings[10]
            , (EditText) bindings[7]
            , (CheckBox) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (View) bindings[1]
            );
        // Slot 0, the root, must be a LinearLayout for this cast to succeed.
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
                // Any nonzero value marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set and stores nothing.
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
        // No observable fields, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
