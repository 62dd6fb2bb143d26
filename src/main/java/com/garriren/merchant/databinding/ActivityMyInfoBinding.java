/*
 * Typed handle on the activity_my_info layout: it holds the five views that carry ids as final
 * fields and offers static factories that either inflate the layout or wrap an already inflated
 * view. The short inflate and bind overloads forward to the longer ones with
 * DataBindingUtil.getDefaultComponent(). The longer ones pass R.layout.activity_my_info to
 * ViewDataBinding, which builds and returns the concrete binding for that layout.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final View title;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final TextView userName;

  /**
   * Only a subclass can call this; each view argument is stored once in a final field, so callers
   * see the same view objects for the life of the binding.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, LinearLayout llName, View title, ImageView userLogo,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.llName = llName;
    this.title = title;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout's root is neither attached nor given layout
    // parameters from a parent, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of an activity_my_info tree; the layout id lets
    // ViewDataBinding pick the matching binding, which is then cast to this type.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
