/*
 * Maps the views of an inflated withdraw layout into a twelve-slot array and hands them to the
 * base binding. The public constructor builds the array through mapBindings with the id table
 * below, and the private constructor casts each slot to its view type. It then keeps slot 0 as the
 * root and marks the binding dirty. Since no variable or field is bound, a rebind only resets the
 * flag word, and hasPendingBindings just tests whether that word is nonzero.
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

import com.garriren.merchant.R;

/**
 * No variables and no expressions: the constructor maps the 11 id'd views.
 */
public class ActivityApplyForWithdrawBindingImpl extends ActivityApplyForWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 11 because slot 0 holds the root; a duplicate slot would make two
        // fields share one view.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.account, 3);
        sViewsWithIds.put(R.id.change_account, 4);
        sViewsWithIds.put(R.id.balance, 5);
        sViewsWithIds.put(R.id.withdraw_num, 6);
        sViewsWithIds.put(R.id.max_num, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.verification_code, 9);
        sViewsWithIds.put(R.id.get_verification_code, 10);
        sViewsWithIds.put(R.id.save, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityApplyForWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven id'd views plus the root, so every number put in the table
        // above must stay below 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, so slot order is mixed here:
        // R.id.withdraw_num is slot 6 yet is passed last, as withdrawNum.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (EditText) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done; setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raising the dirty bit here schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing is bound; the lock keeps the 64-bit write
                // from tearing for concurrent readers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
