/*
 * Exposes four views of the activity_staff_account layout: a SmartRefreshLayout, a RecyclerView, a
 * LinearLayout and a TextView. The static inflate and bind methods route through ViewDataBinding
 * with that layout id. ViewDataBinding produces the concrete subclass, which sets each field once
 * through the protected constructor. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garriren.merchant.R;

public abstract class ActivityStaffAccountBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout bottom;

	@NonNull
	public final TextView confirmButton;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * SmartRefreshLayout comes from the com.scwang.smartrefresh library; it wraps the list to add
	 * pull-to-refresh and load-more gestures.
	 */
	@NonNull
	public final SmartRefreshLayout smartRefresh;

	/**
	 * Views arrive in field-name order. The subclass must keep that order, because the parameters
	 * are positional and two share no type that would catch a swap.
	 */
	protected ActivityStaffAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
																				LinearLayout bottom, TextView confirmButton, RecyclerView recyclerView,
																				SmartRefreshLayout smartRefresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottom = bottom;
		this.confirmButton = confirmButton;
		this.recyclerView = recyclerView;
		this.smartRefresh = smartRefresh;
	}

	@NonNull
	public static ActivityStaffAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable  ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityStaffAccountBinding inflate(@NonNull LayoutInflater inflater,
	 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Same layout id as bind, so inflation and binding resolve to the same class; root and
		// attachToRoot behave as in LayoutInflater.
		return ViewDataBinding.<ActivityStaffAccountBinding>inflateInternal(inflater, R.layout.activity_staff_account, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityStaffAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityStaffAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates detached with no parent; attaching binding.getRoot() is left to the caller.
		return ViewDataBinding.<ActivityStaffAccountBinding>inflateInternal(inflater, R.layout.activity_staff_account, null, false, component);
	}

	public static ActivityStaffAccountBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityStaffAccountBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Looks up the binding for this layout id on an existing view and casts it to this type.
		return (ActivityStaffAccountBinding)bind(component, view, R.layout.activity_staff_account);
	}
}
