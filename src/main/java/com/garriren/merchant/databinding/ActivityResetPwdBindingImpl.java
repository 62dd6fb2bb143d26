/*
 * Concrete binding for the reset-password layout. It locates nine id-bearing views under a
 * ConstraintLayout root in one tree walk and forwards them to the parent's typed fields. It keeps
 * a one-bit dirty flag. It holds no variables or observed fields, so binding work is limited to
 * clearing that flag.
 */
package com.garriren.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 belongs to the root, so ids take slots 1 to 9 in layout order: title is 1,
		// verification_code is 5 and confirm_button is 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(com.garriren.merchant.R.id.tv_number_title, 2);
		sViewsWithIds.put(com.garriren.merchant.R.id.phone_number, 3);
		sViewsWithIds.put(com.garriren.merchant.R.id.ll_verification_code, 4);
		sViewsWithIds.put(com.garriren.merchant.R.id.verification_code, 5);
		sViewsWithIds.put(com.garriren.merchant.R.id.tv_send_sms, 6);
		sViewsWithIds.put(com.garriren.merchant.R.id.new_pwd, 7);
		sViewsWithIds.put(com.garriren.merchant.R.id.again_new_pwd, 8);
		sViewsWithIds.put(com.garriren.merchant.R.id.confirm_button, 9);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 slots: the root plus the nine ids registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts are reordered from slot order into the parent's alphabetical parameter order. For
		// example, againNewPwd comes first but is slot 8, and verificationCode comes last but is
		// slot 5. An index that disagrees with sViewsWithIds would store the wrong view or throw
		// ClassCastException.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.EditText) bindings[7]
			, (android.widget.TextView) bindings[3]
			, (android.view.View) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[6]
			, (android.widget.EditText) bindings[5]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Removes the layout tag from the root. setRootTag then tags the root with this binding,
		// so a second bind on the same view returns it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first rebind is scheduled.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag in use.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any non-zero flag means a rebind is still owed; after construction this is true
			// until executeBindings runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variable is kept; every call still returns true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no change ever asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No expressions exist to apply, so this only resets the flags to 0.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
