/*
 * Declares typed handles to the HeaderView, SmartRefreshLayout and RecyclerView of
 * R.layout.activity_goods_manager. The constructor stores them once, from views the subclass has
 * cast. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with this layout id, using DataBindingUtil's default component when none is given.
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
 * Typed handles to the id'd views of R.layout.activity_goods_manager.
 */
public abstract class ActivityGoodsManagerBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Parameter order is header, recyclerView, refreshView; to match it, the subclass passes slot 3
   * before slot 2.
   */
  protected ActivityGoodsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderView header, RecyclerView recyclerView, SmartRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, only root's layout parameters
   * are borrowed, as LayoutInflater does.
   */
  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsManagerBinding>inflateInternal(inflater, R.layout.activity_goods_manager, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsManagerBinding>inflateInternal(inflater, R.layout.activity_goods_manager, null, false, component);
  }

  /**
   * Wraps an existing activity_goods_manager root view rather than inflating one.
   */
  public static ActivityGoodsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsManagerBinding)bind(component, view, R.layout.activity_goods_manager);
  }
}
