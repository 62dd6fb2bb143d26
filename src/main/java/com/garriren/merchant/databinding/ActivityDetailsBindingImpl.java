/*
 * Finds activity_details' fifteen id'd views and its root with mapBindings, then passes them to
 * the superclass constructor. The static table places each id in an array slot. The constructor
 * picks the slots in the superclass parameter order, which differs from slot order. With no
 * variables or expressions, the dirty-flag methods only record and clear a pending rebind.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

/**
 * No variables and no expressions: the constructor maps the 15 id'd views.
 */
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, with 0 for the root. Note that tv_status is slot 12 and tv8
        // is slot 13, so the numbered text views are not contiguous.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.image_title, 3);
        sViewsWithIds.put(R.id.goods_images, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.tv5, 9);
        sViewsWithIds.put(R.id.tv6, 10);
        sViewsWithIds.put(R.id.tv7, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv8, 13);
        sViewsWithIds.put(R.id.goods_group_list, 14);
        sViewsWithIds.put(R.id.goods_detail, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slot sequence 15, 14, 4, 1, 3, 5 to 11, 13, 2, 12 matches the
        // superclass parameters; for example bindings[13] becomes tv8 and bindings[12] becomes
        // tvStatus. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (WebView) bindings[15]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[4]
            , (HeaderView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        // The layout's root must be a LinearLayout for this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag on the root is no longer needed after lookup, so it is cleared.
        this.mboundView0.setTag(null);
        // Associates this binding with the root for later bind calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is all hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        // Queues the rebind for a later frame.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observables are registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
