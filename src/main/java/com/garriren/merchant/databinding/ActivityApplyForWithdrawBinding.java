/*
 * Holds non-null handles to the eleven id'd views of its layout, all fixed once by the constructor
 * a subclass calls with views already found in the inflated tree. Callers get an instance in one
 * of two ways: by inflating through an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with the same layout id, or by wrapping an existing view with
 * bind. Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the one
 * that does.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.activity_apply_for_withdraw.
 */
public abstract class ActivityApplyForWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView changeAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView maxNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final EditText withdrawNum;

  /**
   * Views arrive in field order; _localFieldCount tells the base class how many observable fields
   * to track, and the shown subclass passes 0.
   */
  protected ActivityApplyForWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView account, TextView balance, TextView changeAccount, EditText etPhone, TextView getVerificationCode, ImageView ivBack, TextView maxNum, TextView name, TextView save, EditText verificationCode, EditText withdrawNum) {
    // The base class must be set up with the root before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.balance = balance;
    this.changeAccount = changeAccount;
    this.etPhone = etPhone;
    this.getVerificationCode = getVerificationCode;
    this.ivBack = ivBack;
    this.maxNum = maxNum;
    this.name = name;
    this.save = save;
    this.verificationCode = verificationCode;
    this.withdrawNum = withdrawNum;
  }

  @NonNull
  public static ActivityApplyForWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed through the
    // type argument.
    return ViewDataBinding.<ActivityApplyForWithdrawBinding>inflateInternal(inflater, R.layout.activity_apply_for_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyForWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which means the result is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent leaves the inflated root without layout parameters from a
    // container, so callers that add it to one must supply them.
    return ViewDataBinding.<ActivityApplyForWithdrawBinding>inflateInternal(inflater, R.layout.activity_apply_for_withdraw, null, false, component);
  }

  public static ActivityApplyForWithdrawBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivityApplyForWithdrawBinding)bind(component, view, R.layout.activity_apply_for_withdraw);
  }
}
