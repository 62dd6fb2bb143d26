/*
 * Exposes nine views of the activity_reset_pwd layout as public final fields: three EditText
 * inputs, four TextViews, one LinearLayout and one plain View. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * supplies every view through the protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Because the fields are final and set once, callers can
 * read them any time after inflate or bind returns.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
	@NonNull
	public final EditText againNewPwd;

	@NonNull
	public final TextView confirmButton;

	@NonNull
	public final LinearLayout llVerificationCode;

	@NonNull
	public final EditText newPwd;

	@NonNull
	public final TextView phoneNumber;

	/**
	 * Typed as plain View, so any widget-specific call needs a cast.
	 */
	@NonNull
	public final View title;

	@NonNull
	public final TextView tvNumberTitle;

	@NonNull
	public final TextView tvSendSms;

	@NonNull
	public final EditText verificationCode;

	/**
	 * Parameters follow alphabetical field-name order, not layout order. The subclass must pass
	 * its found views in exactly this order, or a view would land in the wrong field.
	 */
	protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
																		EditText againNewPwd, TextView confirmButton, LinearLayout llVerificationCode,
																		EditText newPwd, TextView phoneNumber, View title, TextView tvNumberTitle,
																		TextView tvSendSms, EditText verificationCode) {
		super(_bindingComponent, _root, _localFieldCount);
		this.againNewPwd = againNewPwd;
		this.confirmButton = confirmButton;
		this.llVerificationCode = llVerificationCode;
		this.newPwd = newPwd;
		this.phoneNumber = phoneNumber;
		this.title = title;
		this.tvNumberTitle = tvNumberTitle;
		this.tvSendSms = tvSendSms;
		this.verificationCode = verificationCode;
	}

	@NonNull
	public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable  ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
	 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates activity_reset_pwd under the optional root; both inflate paths and both bind
		// paths share this one layout id.
		return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent and attachToRoot false, the caller must attach binding.getRoot() itself.
		return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
	}

	public static ActivityResetPwdBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityResetPwdBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Resolves the binding for this layout id on an existing view and casts it to this type.
		return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
	}
}
