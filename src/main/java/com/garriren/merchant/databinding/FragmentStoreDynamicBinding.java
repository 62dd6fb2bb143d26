/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the fragment_store_dynamic
 * layout, and offers static ways to create them. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The two bind overloads wrap a view that
 * already exists. When no component is given, both paths use the default binding component. The
 * class only stores the views that a concrete subclass finds and passes to its constructor.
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
 * Typed handles to the id'd views of R.layout.fragment_store_dynamic.
 */
public abstract class FragmentStoreDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * The subclass calls this after it has located both views. The final fields then stay fixed for
   * as long as the binding lives.
   */
  protected FragmentStoreDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @NonNull
  public static FragmentStoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters and the view comes back detached.
    return ViewDataBinding.<FragmentStoreDynamicBinding>inflateInternal(inflater, R.layout.fragment_store_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned view has no parent layout parameters, and the caller
    // decides where to add it.
    return ViewDataBinding.<FragmentStoreDynamicBinding>inflateInternal(inflater, R.layout.fragment_store_dynamic, null, false, component);
  }

  public static FragmentStoreDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library hands back a binding made for R.layout.fragment_store_dynamic.
    return (FragmentStoreDynamicBinding)bind(component, view, R.layout.fragment_store_dynamic);
  }
}
