/*
 * Concrete binding for the staff-account edit layout. It finds twelve id-bearing views under a
 * ConstraintLayout root with one tree walk and forwards them to the parent's fields. It keeps a
 * single dirty bit. It holds no variables or observed fields, so executing bindings only clears
 * that bit.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public class ActivityStaffAccountCompileBindingImpl extends ActivityStaffAccountCompileBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root, and ids fill slots 1 to 12 in layout order: title_bar is 1,
		// inputName 4, loginPwEye 9 and confirm_button 12.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.iv_head, 2);
		sViewsWithIds.put(R.id.body, 3);
		sViewsWithIds.put(R.id.inputName, 4);
		sViewsWithIds.put(R.id.tvPhone, 5);
		sViewsWithIds.put(R.id.ll_select_position, 6);
		sViewsWithIds.put(R.id.tvQuanXian, 7);
		sViewsWithIds.put(R.id.loginPwEt, 8);
		sViewsWithIds.put(R.id.loginPwEye, 9);
		sViewsWithIds.put(R.id.repeatPwEt, 10);
		sViewsWithIds.put(R.id.repeatPwEye, 11);
		sViewsWithIds.put(R.id.confirm_button, 12);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityStaffAccountCompileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 slots: the root plus twelve ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ActivityStaffAccountCompileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Indexes are reordered into the parent's parameter order. For example, body comes first
		// at slot 3, and confirmButton is slot 12. The EditText and CheckBox pairs must keep 8/9
		// and 10/11, or the password fields and their checkboxes would be crossed.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.TextView) bindings[12]
			, (android.widget.EditText) bindings[4]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.EditText) bindings[8]
			, (android.widget.CheckBox) bindings[9]
			, (android.widget.EditText) bindings[10]
			, (android.widget.CheckBox) bindings[11]
			, (android.view.View) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[7]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Drops the layout tag on the root, then tags it with this binding so later binds on the
		// same view reuse it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the dirty bit so the first rebind is scheduled.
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
			// Non-zero only between an invalidateAll and the next executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variable is kept; the call reports success for any id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so changes never trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// With nothing to apply, this just resets the flags to 0.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
