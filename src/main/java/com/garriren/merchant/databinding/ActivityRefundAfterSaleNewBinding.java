/*
 * Gives typed access to three views of the activity_refund_after_sale_new layout: a HeaderView, a
 * ViewPager and a MagicIndicator. Callers either inflate the layout with a static inflate overload
 * or wrap a view that is already inflated with bind. Each path hands the layout id to
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills the final fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRefundAfterSaleNewBinding extends ViewDataBinding {
	@NonNull
	public final HeaderView header;

	@NonNull
	public final ViewPager vpContent;

	@NonNull
	public final MagicIndicator vpTitle;

	/**
	 * Receives the views already found by the subclass, so each field is set exactly once and
	 * never changes; _localFieldCount goes straight to ViewDataBinding.
	 */
	protected ActivityRefundAfterSaleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
																				HeaderView header, ViewPager vpContent, MagicIndicator vpTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.header = header;
		this.vpContent = vpContent;
		this.vpTitle = vpTitle;
	}

	@NonNull
	public static ActivityRefundAfterSaleNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable  ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRefundAfterSaleNewBinding inflate(@NonNull LayoutInflater inflater,
	 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot keep their LayoutInflater meaning; the layout id fixed here is the
		// same one bind uses, so both paths yield the same binding class.
		return ViewDataBinding.<ActivityRefundAfterSaleNewBinding>inflateInternal(inflater, R.layout.activity_refund_after_sale_new, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityRefundAfterSaleNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRefundAfterSaleNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must place
		// binding.getRoot() into a container or hand it to setContentView.
		return ViewDataBinding.<ActivityRefundAfterSaleNewBinding>inflateInternal(inflater, R.layout.activity_refund_after_sale_new, null, false, component);
	}

	public static ActivityRefundAfterSaleNewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRefundAfterSaleNewBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The base bind picks the binding class from the layout id given here, and the result is
		// then cast to this type.
		return (ActivityRefundAfterSaleNewBinding)bind(component, view, R.layout.activity_refund_after_sale_new);
	}
}
