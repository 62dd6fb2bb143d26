/*
 * Holds typed references to the views of R.layout.activity_store_order_details and offers the
 * entry points that create or find a binding for it. Each inflate overload ends in inflateInternal
 * with that layout id, and DataBindingUtil's default component is filled in when the caller passes
 * none. bind instead looks up the binding for a view tree that is already inflated. The two fields
 * are set once in the constructor, which the concrete subclass calls with views it has already
 * found and cast.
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

/**
 * Typed handles to the id'd views of R.layout.activity_store_order_details.
 */
public abstract class ActivityStoreOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerStoreOrderDetailsInfo;

  @NonNull
  public final View titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already looked up.
   */
  protected ActivityStoreOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerStoreOrderDetailsInfo, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStoreOrderDetailsInfo = recyclerStoreOrderDetailsInfo;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. With attachToRoot true the inflated tree is added to root,
    // and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_store_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets the root view unattached
    // and must add it itself.
    return ViewDataBinding.<ActivityStoreOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_store_order_details, null, false, component);
  }

  public static ActivityStoreOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_store_order_details; the result is cast to this
    // binding type.
    return (ActivityStoreOrderDetailsBinding)bind(component, view, R.layout.activity_store_order_details);
  }
}
