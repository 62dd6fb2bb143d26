/*
 * Exposes four views of the activity_store_news layout: a MagicIndicator, a ViewPager, an
 * ImageView and a TextView. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which supplies the concrete subclass. That subclass fills each final field once
 * through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Linking the indicator to the pager is left to caller
 * code, since nothing here connects them.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityStoreNewsBinding extends ViewDataBinding {
	/**
	 * MagicIndicator comes from the net.lucode.hackware.magicindicator library and draws a tab
	 * strip; it only follows page changes once caller code connects it to viewPager.
	 */
	@NonNull
	public final MagicIndicator indicator;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final TextView titleBarTitle;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Parameters follow field-name order; the subclass must supply its found views in exactly this
	 * sequence.
	 */
	protected ActivityStoreNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
																		 MagicIndicator indicator, ImageView ivBack, TextView titleBarTitle,
																		 ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.indicator = indicator;
		this.ivBack = ivBack;
		this.titleBarTitle = titleBarTitle;
		this.viewPager = viewPager;
	}

	@NonNull
	public static ActivityStoreNewsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable  ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityStoreNewsBinding inflate(@NonNull LayoutInflater inflater,
	 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates under the optional root with LayoutInflater semantics; the layout id matches
		// the one bind uses.
		return ViewDataBinding.<ActivityStoreNewsBinding>inflateInternal(inflater, R.layout.activity_store_news, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityStoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityStoreNewsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Detached inflation with no parent, so the caller attaches binding.getRoot() itself.
		return ViewDataBinding.<ActivityStoreNewsBinding>inflateInternal(inflater, R.layout.activity_store_news, null, false, component);
	}

	public static ActivityStoreNewsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityStoreNewsBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Finds the binding for this layout id on an existing view and casts it to this type.
		return (ActivityStoreNewsBinding)bind(component, view, R.layout.activity_store_news);
	}
}
