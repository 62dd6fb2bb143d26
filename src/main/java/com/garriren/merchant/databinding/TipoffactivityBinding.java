/*
 * Gives typed access to the recycler, refresh and title bar views of the tipoffactivity layout,
 * and offers static helpers that create the binding. The inflate overloads all call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that already
 * exists. When the caller passes no component, the default binding component is used. The abstract
 * class only stores the views; a concrete subclass finds them and hands them to the constructor.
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
 * Typed handles to the id'd views of R.layout.tipoffactivity.
 */
public abstract class TipoffactivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SmartRefreshLayout mySmartRefreshLayout;

  /**
   * Declared as a plain View, so callers get only the View API from this field.
   */
  @NonNull
  public final View titleBar;

  /**
   * The subclass supplies the views after locating them. The final fields keep them for the
   * binding's lifetime.
   */
  protected TipoffactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView myRecyclerView, SmartRefreshLayout mySmartRefreshLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.mySmartRefreshLayout = mySmartRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static TipoffactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipoffactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. With false it is returned on its own, and root
    // only shapes its layout parameters.
    return ViewDataBinding.<TipoffactivityBinding>inflateInternal(inflater, R.layout.tipoffactivity, root, attachToRoot, component);
  }

  @NonNull
  public static TipoffactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipoffactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root has no parent layout parameters and the caller must
    // place it.
    return ViewDataBinding.<TipoffactivityBinding>inflateInternal(inflater, R.layout.tipoffactivity, null, false, component);
  }

  public static TipoffactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipoffactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning a binding built for R.layout.tipoffactivity.
    return (TipoffactivityBinding)bind(component, view, R.layout.tipoffactivity);
  }
}
