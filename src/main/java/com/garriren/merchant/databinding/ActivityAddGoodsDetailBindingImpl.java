/*
 * Builds the goods-detail binding from an inflated view tree. A static table assigns the 11 id'd
 * views slots 1 to 11, mapBindings fills a 12-slot array, and the private constructor passes the
 * slots to the superclass in parameter order. Unlike the other Impl classes here, the root in slot
 * 0 is itself a superclass field, contentview, so no separate root field is kept. With no layout
 * variables, the dirty flag only marks whether a rebind is pending.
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

import jp.wasabeef.richeditor.RichEditor;

/**
 * No variables and no expressions: the constructor maps the 11 id'd views.
 */
public class ActivityAddGoodsDetailBindingImpl extends ActivityAddGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match a cast in the private constructor, so changing one means
        // changing both.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.more_title, 2);
        sViewsWithIds.put(R.id.editor, 3);
        sViewsWithIds.put(R.id.ll_layout_editor, 4);
        sViewsWithIds.put(R.id.action_undo, 5);
        sViewsWithIds.put(R.id.action_redo, 6);
        sViewsWithIds.put(R.id.action_font_add1, 7);
        sViewsWithIds.put(R.id.action_font_add2, 8);
        sViewsWithIds.put(R.id.action_font_add3, 9);
        sViewsWithIds.put(R.id.action_add_image, 10);
        sViewsWithIds.put(R.id.action_add, 11);
    }

    public ActivityAddGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the 11 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is slot 11 (action_add) and contentview is slot 0, the
        // root, cast to LinearLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (RichEditor) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // contentview is the root, so its tag is cleared through the superclass field, which the
        // super call has already assigned.
        this.contentview.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, whose executeBindings only clears them
        // again.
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
        // Returns true for any id without storing a value.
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
