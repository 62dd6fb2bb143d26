/*
 * Base binding type for the fragment_income_all layout, holding a RecyclerView and a
 * SmartRefreshLayout from the com.scwang.smartrefresh library. A subclass passes the two views in
 * through the protected constructor. The static inflate and bind overloads build bindings through
 * the data binding library, keyed by R.layout.fragment_income_all. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the id'd views of R.layout.fragment_income_all.
 */
public abstract class FragmentIncomeAllBinding extends ViewDataBinding {
  /**
   * The list view of this layout; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container of this layout; the binding registers no refresh or load listener.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Stores both views in parameter order; their types differ, so a swapped call would not compile.
   */
  protected FragmentIncomeAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * result.
   */
  @NonNull
  public static FragmentIncomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeAllBinding>inflateInternal(inflater, R.layout.fragment_income_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentIncomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeAllBinding>inflateInternal(inflater, R.layout.fragment_income_all, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_income_all tree with the default component; the cast relies
   * on the library building this type for that layout id.
   */
  public static FragmentIncomeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncomeAllBinding)bind(component, view, R.layout.fragment_income_all);
  }
}
