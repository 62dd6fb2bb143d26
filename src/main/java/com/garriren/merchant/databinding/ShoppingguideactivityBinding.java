/*
 * Exposes typed references to the header, recycler and refresh views of the shoppingguideactivity
 * layout, plus static helpers that produce them. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that was
 * inflated elsewhere. Without an explicit component, both paths use the default binding component.
 * This class does not search for views; a concrete subclass finds them and passes all three to the
 * protected constructor.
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
import com.garriren.merchant.base.HeaderView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the id'd views of R.layout.shoppingguideactivity.
 */
public abstract class ShoppingguideactivityBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SmartRefreshLayout mySmartRefreshLayout;

  /**
   * The subclass passes the views it found. The fields are final, so each one keeps its view for
   * the life of the binding.
   */
  protected ShoppingguideactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderView header, RecyclerView myRecyclerView, SmartRefreshLayout mySmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.myRecyclerView = myRecyclerView;
    this.mySmartRefreshLayout = mySmartRefreshLayout;
  }

  @NonNull
  public static ShoppingguideactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingguideactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. attachToRoot false returns it detached, with
    // root used only for layout parameters.
    return ViewDataBinding.<ShoppingguideactivityBinding>inflateInternal(inflater, R.layout.shoppingguideactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingguideactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingguideactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout parameters and must be
    // added by the caller.
    return ViewDataBinding.<ShoppingguideactivityBinding>inflateInternal(inflater, R.layout.shoppingguideactivity, null, false, component);
  }

  public static ShoppingguideactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingguideactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return a binding created for R.layout.shoppingguideactivity.
    return (ShoppingguideactivityBinding)bind(component, view, R.layout.shoppingguideactivity);
  }
}
