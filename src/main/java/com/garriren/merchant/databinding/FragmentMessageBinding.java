/*
 * Declares final, typed handles to eleven views of R.layout.fragment_message, along with static
 * factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The protected constructor only stores the views that a subclass such as
 * FragmentMessageBindingImpl passes in. Overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the id'd views of R.layout.fragment_message.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flMessageSetting;

  /**
   * ivDian, msgYuan and view1 are typed only as View, so callers must cast them to reach any
   * widget-specific methods.
   */
  @NonNull
  public final View ivDian;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llIm;

  @NonNull
  public final View msgYuan;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout systemMessageLayout;

  @NonNull
  public final TextView systemMessageNumber;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final View view1;

  /**
   * Stores each view exactly as given, with no null check. _localFieldCount is the number of
   * observable fields the subclass tracks; FragmentMessageBindingImpl passes 0.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout flMessageSetting, View ivDian, ImageView ivNotice, LinearLayout llIm, View msgYuan, SmartRefreshLayout smartRefresh, LinearLayout systemMessageLayout, TextView systemMessageNumber, TextView tvBusinessTime, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flMessageSetting = flMessageSetting;
    this.ivDian = ivDian;
    this.ivNotice = ivNotice;
    this.llIm = llIm;
    this.msgYuan = msgYuan;
    this.smartRefresh = smartRefresh;
    this.systemMessageLayout = systemMessageLayout;
    this.systemMessageNumber = systemMessageNumber;
    this.tvBusinessTime = tvBusinessTime;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the inflated view to root, while false uses root
    // only to build layout params.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated R.layout.fragment_message. The cast
    // relies on the base bind returning this layout's binding type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
