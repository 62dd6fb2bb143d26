/*
 * Holds final handles to the RecyclerView and SmartRefreshLayout of
 * R.layout.fragment_message_goods, and offers static inflate and bind factories for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the two views a
 * subclass hands it.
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
 * Typed handles to the id'd views of R.layout.fragment_message_goods.
 */
public abstract class FragmentMessageGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Receives the two views already cast; FragmentMessageGoodsBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected FragmentMessageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentMessageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if given, only for layout
    // params.
    return ViewDataBinding.<FragmentMessageGoodsBinding>inflateInternal(inflater, R.layout.fragment_message_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentMessageGoodsBinding>inflateInternal(inflater, R.layout.fragment_message_goods, null, false, component);
  }

  public static FragmentMessageGoodsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of R.layout.fragment_message_goods; the cast assumes the base
    // bind returns this layout's type.
    return (FragmentMessageGoodsBinding)bind(component, view, R.layout.fragment_message_goods);
  }
}
