/*
 * Base binding type for the activityphoneview layout. It has three id'd views: a TextView,
 * ivReplace, and two ImageViews, leftBack and myPhotoView. A subclass supplies the views through
 * the protected constructor. The static inflate and bind overloads create bindings through the
 * data binding library, keyed by R.layout.activityphoneview. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the component-taking forms.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.activityphoneview.
 */
public abstract class ActivityphoneviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivReplace;

  /**
   * leftBack and myPhotoView share the ImageView type and are told apart only by position in the
   * constructor.
   */
  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final ImageView myPhotoView;

  /**
   * Because both ImageView parameters have the same type, swapping leftBack and myPhotoView would
   * compile and bind each field to the other view.
   */
  protected ActivityphoneviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivReplace, ImageView leftBack, ImageView myPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplace = ivReplace;
    this.leftBack = leftBack;
    this.myPhotoView = myPhotoView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the result.
   */
  @NonNull
  public static ActivityphoneviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityphoneviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityphoneviewBinding>inflateInternal(inflater, R.layout.activityphoneview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityphoneviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityphoneviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityphoneviewBinding>inflateInternal(inflater, R.layout.activityphoneview, null, false, component);
  }

  /**
   * Wraps an existing activityphoneview tree using the default component.
   */
  public static ActivityphoneviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityphoneviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityphoneviewBinding)bind(component, view, R.layout.activityphoneview);
  }
}
