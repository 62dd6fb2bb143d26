/*
 * Holds the dynamic-details screen's root LinearLayout and its 14 id'd views as typed fields. It
 * keeps one dirty bit and has no expressions, so binding never writes to the views. Construction
 * runs in a fixed order: mapBindings fills a 15-slot array, the private constructor casts the
 * slots into the superclass fields, the root is tagged with this binding, and invalidateAll
 * schedules a rebind whose executeBindings only clears the bit.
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
import com.garriren.merchant.widget.CoverVideoPlayer;
import com.garriren.merchant.widget.mbanner.MZBannerView;

/**
 * No variables and no expressions: the constructor maps the 14 id'd views.
 */
public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding  {

    /**
     * Null tells mapBindings there are no included layouts that need child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 14 because slot 0 is reserved for the root; any new id needs a
        // slot below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.gsy_video_player, 5);
        sViewsWithIds.put(R.id.tv_titlename, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.ll_topic_title, 8);
        sViewsWithIds.put(R.id.tv_topic_title, 9);
        sViewsWithIds.put(R.id.tv_scene_title, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.look_num, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.relation, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 mapped ids; a slot at or past this count would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Arguments follow the superclass parameter order, not slot order:
        // slot 4 (R.id.banner) goes first and slot 13 (R.id.bottom) second. A view whose class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MZBannerView) bindings[4]
            , (LinearLayout) bindings[13]
            , (CoverVideoPlayer) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial flag with bit 0, the only bit used, and then requestRebind
     * schedules executeBindings.
     */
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
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
