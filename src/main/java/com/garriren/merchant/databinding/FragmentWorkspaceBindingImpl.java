/*
 * Concrete binding for fragment_workspace that finds all 32 of its views in one pass and tracks a
 * pending-rebind flag. A static table turns view ids into slots, and mapBindings fills a slot
 * array from the root. The private constructor then casts each slot into the matching parent field
 * before tagging the root and requesting a rebind. The layout binds no variables or expressions,
 * so a rebind only resets the dirty flag.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public class FragmentWorkspaceBindingImpl extends FragmentWorkspaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the array mapBindings fills; slot 0 is reserved
        // for the tagged root, so ids use slots 1 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.qcode, 2);
        sViewsWithIds.put(R.id.diantitle, 3);
        sViewsWithIds.put(R.id.overview_layout, 4);
        sViewsWithIds.put(R.id.head_obligation, 5);
        sViewsWithIds.put(R.id.pending_payment_num, 6);
        sViewsWithIds.put(R.id.head_pending, 7);
        sViewsWithIds.put(R.id.pending_delivery_num, 8);
        sViewsWithIds.put(R.id.head_refund, 9);
        sViewsWithIds.put(R.id.refund_after_sale_num, 10);
        sViewsWithIds.put(R.id.head_evaluated, 11);
        sViewsWithIds.put(R.id.pending_evaluation_num, 12);
        sViewsWithIds.put(R.id.smartRefresh, 13);
        sViewsWithIds.put(R.id.ll_notice_gg, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.metitle, 17);
        sViewsWithIds.put(R.id.head_task_pending_delivery_num, 18);
        sViewsWithIds.put(R.id.img1, 19);
        sViewsWithIds.put(R.id.my_task_pending_delivery_num, 20);
        sViewsWithIds.put(R.id.head_task_refund_after_sale_num, 21);
        sViewsWithIds.put(R.id.img2, 22);
        sViewsWithIds.put(R.id.my_task_refund_after_sale_num, 23);
        sViewsWithIds.put(R.id.func_layout, 24);
        sViewsWithIds.put(R.id.gv_logo, 25);
        sViewsWithIds.put(R.id.ll_shuju, 26);
        sViewsWithIds.put(R.id.data_text, 27);
        sViewsWithIds.put(R.id.mall_order_num, 28);
        sViewsWithIds.put(R.id.store_order_num, 29);
        sViewsWithIds.put(R.id.mall_order_text, 30);
        sViewsWithIds.put(R.id.store_order_text, 31);
    }

    public FragmentWorkspaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 32, is the highest slot 31 plus one; a new view with an id needs a new
        // slot in the table and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentWorkspaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order while slots follow the table
        // above, e.g. dataText comes from slot 27 and diantitle from slot 3. Each cast must match
        // the view's class in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Removes the tag that marked the root for mapping; setRootTag then attaches this binding
        // to the root so bind can return it later.
        this.all.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which only clears the flag here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; one bit is enough with no variables to
                // track.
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
        // The id and value are ignored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view property is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count 0 given to the parent.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
