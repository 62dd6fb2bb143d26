/*
 * Exposes twelve views of the activity_staff_account_compile layout as public final fields. These
 * are three EditText inputs, two CheckBoxes, an ImageView, two LinearLayouts, three TextViews and
 * one plain View. The static inflate and bind methods give that layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass fills every field once through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Because nothing is bound to data, reading or changing widget contents is done directly on these
 * fields by the caller.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public abstract class ActivityStaffAccountCompileBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout body;

	@NonNull
	public final TextView confirmButton;

	@NonNull
	public final EditText inputName;

	@NonNull
	public final ImageView ivHead;

	@NonNull
	public final LinearLayout llSelectPosition;

	@NonNull
	public final EditText loginPwEt;

	/**
	 * A CheckBox placed beside loginPwEt in the layout; its checked state carries no meaning until
	 * caller code reads it.
	 */
	@NonNull
	public final CheckBox loginPwEye;

	@NonNull
	public final EditText repeatPwEt;

	@NonNull
	public final CheckBox repeatPwEye;

	/**
	 * Held as plain View, so widget-specific calls need a cast.
	 */
	@NonNull
	public final View titleBar;

	@NonNull
	public final TextView tvPhone;

	@NonNull
	public final TextView tvQuanXian;

	/**
	 * Twelve positional parameters in field-name order. Three are EditText and two are CheckBox,
	 * so the subclass must keep this order: a swap within a type would compile and silently bind
	 * the wrong view.
	 */
	protected ActivityStaffAccountCompileBinding(Object _bindingComponent, View _root, int _localFieldCount,
																							 LinearLayout body, TextView confirmButton, EditText inputName,
																							 ImageView ivHead, LinearLayout llSelectPosition, EditText loginPwEt,
																							 CheckBox loginPwEye, EditText repeatPwEt, CheckBox repeatPwEye,
																							 View titleBar, TextView tvPhone, TextView tvQuanXian) {
		super(_bindingComponent, _root, _localFieldCount);
		this.body = body;
		this.confirmButton = confirmButton;
		this.inputName = inputName;
		this.ivHead = ivHead;
		this.llSelectPosition = llSelectPosition;
		this.loginPwEt = loginPwEt;
		this.loginPwEye = loginPwEye;
		this.repeatPwEt = repeatPwEt;
		this.repeatPwEye = repeatPwEye;
		this.titleBar = titleBar;
		this.tvPhone = tvPhone;
		this.tvQuanXian = tvQuanXian;
	}

	@NonNull
	public static ActivityStaffAccountCompileBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable  ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityStaffAccountCompileBinding inflate(@NonNull LayoutInflater inflater,
	 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Both inflate overloads and both bind overloads use this one layout id, so they yield the
		// same class.
		return ViewDataBinding.<ActivityStaffAccountCompileBinding>inflateInternal(inflater, R.layout.activity_staff_account_compile, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityStaffAccountCompileBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityStaffAccountCompileBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and no attaching; the caller places binding.getRoot() where it belongs.
		return ViewDataBinding.<ActivityStaffAccountCompileBinding>inflateInternal(inflater, R.layout.activity_staff_account_compile, null, false, component);
	}

	public static ActivityStaffAccountCompileBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityStaffAccountCompileBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Resolves the binding for this layout id on an existing view and casts it.
		return (ActivityStaffAccountCompileBinding)bind(component, view, R.layout.activity_staff_account_compile);
	}
}
