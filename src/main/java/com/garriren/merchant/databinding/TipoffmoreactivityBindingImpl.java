/*
 * Fills the fields of TipoffmoreactivityBinding with the tipoffmoreactivity views and keeps the
 * dirty flag the binding library relies on. The public constructor has mapBindings build a
 * five-slot array using this class's id table. The private constructor casts slots 1 to 4 into the
 * parent and queues the first rebind. Since the layout has no variables or expressions, a rebind
 * only clears the flag and setVariable holds nothing. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags and touch it only under the instance lock.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * No variables and no expressions: the constructor maps the 4 id'd views.
 */
public class TipoffmoreactivityBindingImpl extends TipoffmoreactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.my_smart_refresh_layout, 3);
        // Slots are assigned here: title_bar 1, tv_time 2, my_smart_refresh_layout 3 and
        // my_recycler_view 4. Slot 0 is taken by the root.
        sViewsWithIds.put(R.id.my_recycler_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TipoffmoreactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus four views with ids. It must be larger than the highest
        // slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipoffmoreactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is recycler, refresh, title bar, time, so the slots are read as 4, 3,
        // 1, 2. A view whose type differs from its cast makes construction throw.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root so the
        // library can get it back from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial flag becomes 0x1 and remains nonzero until the rebind
                // queued by requestRebind clears it.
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
            // Every id and value is ignored, and true is returned regardless.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the rebind consists only of this reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
