/*
 * Concrete binding for activity_my_task: it maps the tree into a five-slot array, passes the four
 * views that carry ids to the base class and tags the root with this binding. No variables or
 * observable fields exist, so setVariable and onFieldChange do nothing and executeBindings only
 * clears the single dirty bit.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMyTaskBindingImpl extends ActivityMyTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titles, 1);
        sViewsWithIds.put(R.id.vp_title, 2);
        sViewsWithIds.put(R.id.lines_top, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root in slot 0 and the four ids above in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is linesTop, titles, viewPager, vpTitle, so the slots used are 3, 1, 4,
        // 2; R.id.view_pager, at slot 4, is cast to ViewPager.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[1]
            , (ViewPager) bindings[4]
            , (MagicIndicator) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after the views are stored and the root is tagged, so the
        // scheduled rebind sees a complete binding.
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
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
