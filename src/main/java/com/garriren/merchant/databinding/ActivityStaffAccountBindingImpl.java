/*
 * Concrete binding for the staff-account layout. It finds four id-bearing views under a
 * LinearLayout root in one tree walk and passes them to the parent. It keeps a one-bit dirty flag.
 * Without variables or observed fields, a rebind just clears that bit.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public class ActivityStaffAccountBindingImpl extends ActivityStaffAccountBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root; smartRefresh is 1, recycler_view 2, bottom 3 and confirm_button 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.smartRefresh, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
		sViewsWithIds.put(R.id.bottom, 3);
		sViewsWithIds.put(R.id.confirm_button, 4);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityStaffAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 slots: the root plus four ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivityStaffAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to match the parent's parameters: bottom is slot 3, confirmButton
		// slot 4, recyclerView slot 2 and smartRefresh slot 1.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's layout tag and then stores this binding on it, so a later bind on the
		// view finds this instance.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the dirty bit so the first rebind is queued.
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
			// True from construction until executeBindings has run, and again after every
			// invalidateAll.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Nothing is stored for any id, yet true is returned.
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
			// No expressions to evaluate, so the only work is resetting the flags.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
