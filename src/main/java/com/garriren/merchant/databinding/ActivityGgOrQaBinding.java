/*
 * Declares typed, non-null handles to the back image, the title text and the WebView of
 * R.layout.activity_gg_or_qa, which the subclass constructor fills once. The static inflate and
 * bind methods all funnel into ViewDataBinding.inflateInternal or bind with this layout id. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.activity_gg_or_qa.
 */
public abstract class ActivityGgOrQaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the view arguments arrive
   * already cast from its binding slots.
   */
  protected ActivityGgOrQaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, TextView titleView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleView = titleView;
    this.webview = webview;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGgOrQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGgOrQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGgOrQaBinding>inflateInternal(inflater, R.layout.activity_gg_or_qa, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityGgOrQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGgOrQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGgOrQaBinding>inflateInternal(inflater, R.layout.activity_gg_or_qa, null, false, component);
  }

  /**
   * Wraps a root that is already inflated; the view should be the root of activity_gg_or_qa.
   */
  public static ActivityGgOrQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGgOrQaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGgOrQaBinding)bind(component, view, R.layout.activity_gg_or_qa);
  }
}
