/*
 * Connects the inflated add-goods layout to its typed binding. A static table gives each of 38
 * view ids a slot, and mapBindings walks the view tree to fill a 39-slot array. The private
 * constructor then casts those slots to their widget types and hands them to the superclass
 * constructor, keeping only the root LinearLayout in slot 0 for itself. The layout declares no
 * variables, so the dirty-flag cycle only records whether a rebind is pending: invalidateAll sets
 * a bit and requests a rebind, executeBindings clears it, and no view is ever written.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

/**
 * No variables and no expressions: the constructor maps the 38 id'd views.
 */
public class ActivityAddGoodsBindingImpl extends ActivityAddGoodsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 38 are each used once
        // and slot 0 is left for the root, so this table and the casts in the private constructor
        // must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_goods_name, 3);
        sViewsWithIds.put(R.id.tv_select_class, 4);
        sViewsWithIds.put(R.id.tv_select_style, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
        sViewsWithIds.put(R.id.rv_video, 7);
        sViewsWithIds.put(R.id.ll_kd1, 8);
        sViewsWithIds.put(R.id.iv_kd1, 9);
        sViewsWithIds.put(R.id.ll_kd2, 10);
        sViewsWithIds.put(R.id.iv_kd2, 11);
        sViewsWithIds.put(R.id.ll_kd3, 12);
        sViewsWithIds.put(R.id.iv_kd3, 13);
        sViewsWithIds.put(R.id.ll_by1, 14);
        sViewsWithIds.put(R.id.iv_by1, 15);
        sViewsWithIds.put(R.id.ll_by2, 16);
        sViewsWithIds.put(R.id.iv_by2, 17);
        sViewsWithIds.put(R.id.v_by, 18);
        sViewsWithIds.put(R.id.ll_by_money, 19);
        sViewsWithIds.put(R.id.et_freight, 20);
        sViewsWithIds.put(R.id.iv_notice_other_yunfei, 21);
        sViewsWithIds.put(R.id.et_orther_freight, 22);
        sViewsWithIds.put(R.id.ll_xsfs1, 23);
        sViewsWithIds.put(R.id.iv_xsfs1, 24);
        sViewsWithIds.put(R.id.ll_xsfs2, 25);
        sViewsWithIds.put(R.id.iv_xsfs2, 26);
        sViewsWithIds.put(R.id.ll_add_goods_gg, 27);
        sViewsWithIds.put(R.id.ll_edit_gg, 28);
        sViewsWithIds.put(R.id.ll_goods_sku, 29);
        sViewsWithIds.put(R.id.tv_gg_title1, 30);
        sViewsWithIds.put(R.id.tv_gg_title2, 31);
        sViewsWithIds.put(R.id.tv_gg_title3, 32);
        sViewsWithIds.put(R.id.rv_goods_sku, 33);
        sViewsWithIds.put(R.id.ll_add_goods_detail, 34);
        sViewsWithIds.put(R.id.ll_edit_goods_detail, 35);
        sViewsWithIds.put(R.id.wb_goods_detail, 36);
        sViewsWithIds.put(R.id.btn1, 37);
        sViewsWithIds.put(R.id.btn2, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: the 38 mapped ids plus slot 0 for the root. A new id'd view needs
        // a table entry, a size one larger and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first two come from slots 37 and 38 (btn1 and btn2), and the last from slot
        // 36 (wb_goods_detail). The 0 says no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (EditText) bindings[20]
            , (EditText) bindings[3]
            , (EditText) bindings[22]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[18]
            , (WebView) bindings[36]
            );
        // Slot 0 is the root view, and the cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads and writes of mDirtyFlags in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
