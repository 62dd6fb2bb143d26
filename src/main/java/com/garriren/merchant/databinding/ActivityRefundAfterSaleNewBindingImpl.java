/*
 * Concrete binding for the refund after-sale layout. It finds the id-bearing views in one pass and
 * passes them, cast, to the parent's fields. It keeps a single dirty bit. No variables or observed
 * fields are held, so a rebind only clears that bit.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public class ActivityRefundAfterSaleNewBindingImpl extends ActivityRefundAfterSaleNewBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Each id gets its own slot in the bindings array, and slot 0 is reserved for the root:
		// header is 1, vp_title is 2 and vp_content is 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header, 1);
		sViewsWithIds.put(R.id.vp_title, 2);
		sViewsWithIds.put(R.id.vp_content, 3);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public ActivityRefundAfterSaleNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree once and fills an array of 4 slots, the root plus the
		// three ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityRefundAfterSaleNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Indexes must match sViewsWithIds but follow the parent's parameter order: header is slot
		// 1, then vpContent is slot 3 and vpTitle is slot 2. The 0 means no observable fields are
		// tracked.
		super(bindingComponent, root, 0
			, (com.garriren.merchant.base.HeaderView) bindings[1]
			, (androidx.viewpager.widget.ViewPager) bindings[3]
			, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the layout tag on the root RelativeLayout. setRootTag then stores this binding on
		// the root, so a later bind on the same view finds it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the dirty bit so the first scheduled rebind runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0 is used, so invalidating sets exactly that bit.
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
		// No variable is stored; any id is reported as set.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There are no expressions to push into views, so executing only clears the dirty
			// bits. After that, hasPendingBindings returns false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
