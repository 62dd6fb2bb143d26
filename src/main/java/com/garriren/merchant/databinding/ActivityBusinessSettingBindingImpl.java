/*
 * Turns an inflated tree rooted at a LinearLayout into a ten-slot array and hands nine views to
 * the base binding in its constructor's order. mapBindings fills the slots from the id table. The
 * private constructor casts each slot to its widget type, including the app's HeaderView and
 * CustomizeTimePicker, and keeps slot 0 as the root. invalidateAll then sets one dirty bit that
 * executeBindings clears without updating any view.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;
import com.garriren.merchant.widget.CustomizeTimePicker;

/**
 * No variables and no expressions: the constructor maps the 9 id'd views.
 */
public class ActivityBusinessSettingBindingImpl extends ActivityBusinessSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9; slot 0 belongs to the root, and each slot must be unique or two
        // fields would share a view.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.time_picker_start, 2);
        sViewsWithIds.put(R.id.time_picker_end, 3);
        sViewsWithIds.put(R.id.radio_default, 4);
        sViewsWithIds.put(R.id.tv_default_tip, 5);
        sViewsWithIds.put(R.id.radio_customize, 6);
        sViewsWithIds.put(R.id.et_customize_message, 7);
        sViewsWithIds.put(R.id.et_not_time_message, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is nine id'd views plus the root, so every slot in the table must be below
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: R.id.time_picker_start is slot 2 yet is passed
        // seventh, as timePickerStart, right after the end picker in slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (HeaderView) bindings[1]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (CustomizeTimePicker) bindings[3]
            , (CustomizeTimePicker) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is finished; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing is bound; the lock keeps the 64-bit write
                // whole for readers on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, which also covers the all-ones starting value.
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
            // Clearing the flags ends the pending state; there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
