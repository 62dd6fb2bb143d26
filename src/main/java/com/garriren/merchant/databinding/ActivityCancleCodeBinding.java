/*
 * Holds non-null handles to three id'd views of its layout: a text view, a back icon and a
 * LinearLayout container. The constructor a subclass calls sets them once. Instances come from
 * inflate overloads, which end in ViewDataBinding.inflateInternal with this layout id, or from
 * bind on a view already holding it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Typed handles to the id'd views of R.layout.activity_cancle_code.
 */
public abstract class ActivityCancleCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView goZxing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Views arrive in field order; _localFieldCount is how many observable fields the base class
   * tracks, 0 in the shown subclass.
   */
  protected ActivityCancleCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goZxing, ImageView ivBack, LinearLayout llDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goZxing = goZxing;
    this.ivBack = ivBack;
    this.llDetail = llDetail;
  }

  @NonNull
  public static ActivityCancleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding as this class.
    return ViewDataBinding.<ActivityCancleCodeBinding>inflateInternal(inflater, R.layout.activity_cancle_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancleCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the result stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout parameters.
    return ViewDataBinding.<ActivityCancleCodeBinding>inflateInternal(inflater, R.layout.activity_cancle_code, null, false, component);
  }

  public static ActivityCancleCodeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancleCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class.
    return (ActivityCancleCodeBinding)bind(component, view, R.layout.activity_cancle_code);
  }
}
