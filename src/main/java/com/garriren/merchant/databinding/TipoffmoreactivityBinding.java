/*
 * Provides typed references to the recycler, refresh, title bar and time text views of the
 * tipoffmoreactivity layout, along with static helpers that build the binding. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an
 * already inflated view. Each path falls back to the default binding component when none is
 * passed. This class only stores the four views that a concrete subclass locates and passes to its
 * constructor.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the id'd views of R.layout.tipoffmoreactivity.
 */
public abstract class TipoffmoreactivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SmartRefreshLayout mySmartRefreshLayout;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes in the views it found. Because the fields are final, they keep those views
   * for the binding's whole life.
   */
  protected TipoffmoreactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView myRecyclerView, SmartRefreshLayout mySmartRefreshLayout, View titleBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.mySmartRefreshLayout = mySmartRefreshLayout;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TipoffmoreactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipoffmoreactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. false returns it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<TipoffmoreactivityBinding>inflateInternal(inflater, R.layout.tipoffmoreactivity, root, attachToRoot, component);
  }

  @NonNull
  public static TipoffmoreactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipoffmoreactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters and the caller adds it
    // where needed.
    return ViewDataBinding.<TipoffmoreactivityBinding>inflateInternal(inflater, R.layout.tipoffmoreactivity, null, false, component);
  }

  public static TipoffmoreactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipoffmoreactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding created for
    // R.layout.tipoffmoreactivity.
    return (TipoffmoreactivityBinding)bind(component, view, R.layout.tipoffmoreactivity);
  }
}
