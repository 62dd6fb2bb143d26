/*
 * Exposes the header, the list and the refresh container of R.layout.activity_system_gg_list as
 * fields, and provides the ways to obtain a binding for that layout. Each inflate overload reaches
 * inflateInternal with that layout id, supplying DataBindingUtil's default component when none is
 * passed. bind looks up the binding of a view that has already been inflated. The constructor sets
 * the three fields once, from views the subclass has already cast.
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
 * Typed handles to the id'd views of R.layout.activity_system_gg_list.
 */
public abstract class ActivitySystemGgListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Parameter order is header, recycle, smartRefresh. It need not match the slot order the
   * subclass reads from its bindings array.
   */
  protected ActivitySystemGgListBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderView header, RecyclerView recycle, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recycle = recycle;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivitySystemGgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on, and attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemGgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemGgListBinding>inflateInternal(inflater, R.layout.activity_system_gg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemGgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemGgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ActivitySystemGgListBinding>inflateInternal(inflater, R.layout.activity_system_gg_list, null, false, component);
  }

  public static ActivitySystemGgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemGgListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_system_gg_list for the cast to this type to hold.
    return (ActivitySystemGgListBinding)bind(component, view, R.layout.activity_system_gg_list);
  }
}
