/*
 * Base binding type for the activity_xy layout. It exposes three id'd views: a back ImageView, a
 * title TextView and a WebView. A subclass passes these views in through the protected
 * constructor. The static inflate and bind overloads build instances through the data binding
 * library, keyed by R.layout.activity_xy. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
 * Typed handles to the id'd views of R.layout.activity_xy.
 */
public abstract class ActivityXyBinding extends ViewDataBinding {
  /**
   * The view with id back; it is final and non-null once the binding is built.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id webview; the binding only holds the reference and applies no web settings or
   * content.
   */
  @NonNull
  public final WebView webview;

  /**
   * Stores the views a subclass found by id; nothing here checks them for null.
   */
  protected ActivityXyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXyBinding>inflateInternal(inflater, R.layout.activity_xy, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXyBinding>inflateInternal(inflater, R.layout.activity_xy, null, false, component);
  }

  /**
   * Wraps an already inflated activity_xy tree, using the default component.
   */
  public static ActivityXyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXyBinding)bind(component, view, R.layout.activity_xy);
  }
}
