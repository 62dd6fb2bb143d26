/*
 * Fills ActivityRefundAfterSaleDetailNewBinding from a tree inflated from its layout. The static
 * sViewsWithIds table gives each of the 24 ids a slot in the array that mapBindings returns. The
 * private constructor casts those slots into the superclass fields, tags the root and calls
 * invalidateAll. There are no variables or observed fields, so the dirty flag only records whether
 * the one empty rebind pass has run.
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
import com.garriren.merchant.base.HeaderView;

/**
 * No variables and no expressions: the constructor maps the 24 id'd views.
 */
public class ActivityRefundAfterSaleDetailNewBindingImpl extends ActivityRefundAfterSaleDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 through 24 in the order of these calls, and slot 0 stays for the
        // root LinearLayout. This is why mapBindings below asks for 25 slots.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.recycler_view_goods, 2);
        sViewsWithIds.put(R.id.detail_content, 3);
        sViewsWithIds.put(R.id.recycler_view_goods_images, 4);
        sViewsWithIds.put(R.id.ll1_tv1, 5);
        sViewsWithIds.put(R.id.ll2_tv2, 6);
        sViewsWithIds.put(R.id.ll3, 7);
        sViewsWithIds.put(R.id.ll3_tv3, 8);
        sViewsWithIds.put(R.id.ll4, 9);
        sViewsWithIds.put(R.id.ll4_tv4, 10);
        sViewsWithIds.put(R.id.ll5_tv5, 11);
        sViewsWithIds.put(R.id.ll_history, 12);
        sViewsWithIds.put(R.id.recycler_view_history, 13);
        sViewsWithIds.put(R.id.ll1_btns, 14);
        sViewsWithIds.put(R.id.ll1_btns1, 15);
        sViewsWithIds.put(R.id.ll1_btns2, 16);
        sViewsWithIds.put(R.id.ll2_btns, 17);
        sViewsWithIds.put(R.id.ll2_btns1, 18);
        sViewsWithIds.put(R.id.ll2_btns2, 19);
        sViewsWithIds.put(R.id.ll3_btns, 20);
        sViewsWithIds.put(R.id.ll3_btns1, 21);
        sViewsWithIds.put(R.id.ll3_btns2, 22);
        sViewsWithIds.put(R.id.ll4_btns, 23);
        sViewsWithIds.put(R.id.ll4_btns1, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundAfterSaleDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 must exceed the largest slot, 24, by one, so that every id'd view plus the
        // root fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRefundAfterSaleDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, not slot order. For example,
        // detailContent comes first but is taken from bindings[3], and header second from
        // bindings[1].
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (HeaderView) bindings[1]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[13]
            );
        // Slot 0 is the root LinearLayout, which has no id and is held only privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0x1 under the instance lock, and
                // requestRebind then schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, so this is true from construction until
            // executeBindings has run.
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
            // Only the flags are reset, because there is no expression whose value needs pushing
            // to a view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because 0 local fields were registered and no observable is tracked.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
