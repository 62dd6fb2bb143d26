/*
 * Holds typed references to eleven views of R.layout.activity_add_new_staff, including four
 * EditTexts and two CheckBoxes, as public final fields. The static factories inflate that layout
 * or bind an existing view. Overloads without a component use DataBindingUtil's default component
 * and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only stores
 * what it is given; the generated Impl chooses which inflated view fills each parameter.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.activity_add_new_staff.
 */
public abstract class ActivityAddNewStaffBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSelectPosition;

  @NonNull
  public final EditText loginPwEt;

  /**
   * loginPwEye and repeatPwEye are CheckBoxes, so their checked state can be read or listened to
   * without a cast.
   */
  @NonNull
  public final CheckBox loginPwEye;

  @NonNull
  public final TextView post;

  @NonNull
  public final EditText repeatPwEt;

  @NonNull
  public final CheckBox repeatPwEye;

  @NonNull
  public final EditText staffNameEt;

  @NonNull
  public final EditText staffPhoneEt;

  /**
   * titleBar is a plain View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View titleBar;

  /**
   * Parameters are in alphabetical order of field name, from confirmButton to titleBar; the Impl's
   * super call must follow the same order.
   */
  protected ActivityAddNewStaffBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, ImageView ivHead, LinearLayout llSelectPosition, EditText loginPwEt, CheckBox loginPwEye, TextView post, EditText repeatPwEt, CheckBox repeatPwEye, EditText staffNameEt, EditText staffPhoneEt, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.ivHead = ivHead;
    this.llSelectPosition = llSelectPosition;
    this.loginPwEt = loginPwEt;
    this.loginPwEye = loginPwEye;
    this.post = post;
    this.repeatPwEt = repeatPwEt;
    this.repeatPwEye = repeatPwEye;
    this.staffNameEt = staffNameEt;
    this.staffPhoneEt = staffPhoneEt;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAddNewStaffBinding>inflateInternal(inflater, R.layout.activity_add_new_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityAddNewStaffBinding>inflateInternal(inflater, R.layout.activity_add_new_staff, null, false, component);
  }

  public static ActivityAddNewStaffBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_add_new_staff; ViewDataBinding.bind resolves
    // the binding with that layout id.
    return (ActivityAddNewStaffBinding)bind(component, view, R.layout.activity_add_new_staff);
  }
}
