/*
 * Exposes the fifteen id'd views of the activity_cancle_code_result layout as public final fields,
 * each set once by the protected constructor that a concrete subclass calls with views it has
 * already found. The static inflate overloads create the layout and its binding through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * matching overload that takes one, so both paths end in the same two library calls.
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
 * Typed handles to the id'd views of R.layout.activity_cancle_code_result.
 */
public abstract class ActivityCancleCodeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeader1;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final ImageView ivHeader3;

  /**
   * The subclass casts this slot to LinearLayout, so the view carrying ll_btn in the layout must
   * be a LinearLayout or construction throws.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvN2;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The argument order fixes which found view lands in which field. Most arguments share the type
   * TextView, so passing two of them in swapped order would still compile but would wire the wrong
   * views.
   */
  protected ActivityCancleCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancle, TextView btnSure, ImageView ivBack, ImageView ivBg, ImageView ivHeader1, ImageView ivHeader2, ImageView ivHeader3, LinearLayout llBtn, TextView time, TextView title, TextView tvMoney, TextView tvN1, TextView tvN2, TextView tvNotice, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivHeader3 = ivHeader3;
    this.llBtn = llBtn;
    this.time = time;
    this.title = title;
    this.tvMoney = tvMoney;
    this.tvN1 = tvN1;
    this.tvN2 = tvN2;
    this.tvNotice = tvNotice;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Use this when the view should be inflated against a parent; it behaves like the four-argument
   * form with the default component.
   */
  @NonNull
  public static ActivityCancleCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancleCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cancle_code_result, adding it to root only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCancleCodeResultBinding>inflateInternal(inflater, R.layout.activity_cancle_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancleCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the delegate passes a null root and attachToRoot false, so the
    // layout's root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancleCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancleCodeResultBinding>inflateInternal(inflater, R.layout.activity_cancle_code_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCancleCodeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancleCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view; the cast narrows the
    // result to this class.
    return (ActivityCancleCodeResultBinding)bind(component, view, R.layout.activity_cancle_code_result);
  }
}
