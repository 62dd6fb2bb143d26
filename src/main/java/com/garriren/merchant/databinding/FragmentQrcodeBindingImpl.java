/*
 * Fills the five FragmentQrcodeBinding handles from a view tree with a LinearLayout root. The
 * constructor has mapBindings collect the root and the id'd views into a 6-slot array, then passes
 * the slots to the superclass. It then clears the root's tag, records the binding on the root and
 * calls invalidateAll. mDirtyFlags is the only mutable state; invalidateAll, executeBindings and
 * hasPendingBindings read or write it only inside a lock on this binding.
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
 * No variables and no expressions: the constructor maps the 5 id'd views.
 */
public class FragmentQrcodeBindingImpl extends FragmentQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in this listing's order, from iv_logo at slot 1 to code_number at slot 5, with
        // slot 0 reserved for the root.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.code_image, 3);
        sViewsWithIds.put(R.id.code_title, 4);
        sViewsWithIds.put(R.id.code_number, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: index 0 for the root plus indices 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: codeImage is
        // bindings[3], codeNumber is bindings[5], codeTitle is bindings[4], ivLogo is bindings[1]
        // and tvName is bindings[2].
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has finished; setRootTag records the binding on the
        // root afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 1, so a rebind is pending until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly.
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
            // Every variableId is reported as set, and the value is discarded.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is zeroing the flags; none of the five views changes.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so this always reports that nothing needs rebinding.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
