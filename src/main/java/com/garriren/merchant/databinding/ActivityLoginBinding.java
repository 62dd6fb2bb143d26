/*
 * Declares typed handles to the eight id'd views of R.layout.activity_login: two EditTexts, each
 * paired with a ...Close ImageView, a passwordEye CheckBox, the appLogin image, the login
 * LinearLayout and the butLogin TextView. The constructor stores the views the subclass has cast
 * from its slots. All static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when none is passed.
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
 * Typed handles to the id'd views of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogin;

  @NonNull
  public final TextView butLogin;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final ImageView passwordClose;

  @NonNull
  public final EditText passwordEt;

  /**
   * A CheckBox rather than an ImageView, so it carries a checked state that the screen can read.
   */
  @NonNull
  public final CheckBox passwordEye;

  @NonNull
  public final ImageView userNameClose;

  @NonNull
  public final EditText userNameEt;

  /**
   * Parameters run alphabetically by field name, not by slot, and the subclass reorders slots 1 to
   * 8 to fit.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appLogin, TextView butLogin, LinearLayout login, ImageView passwordClose, EditText passwordEt, CheckBox passwordEye, ImageView userNameClose, EditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogin = appLogin;
    this.butLogin = butLogin;
    this.login = login;
    this.passwordClose = passwordClose;
    this.passwordEt = passwordEt;
    this.passwordEye = passwordEye;
    this.userNameClose = userNameClose;
    this.userNameEt = userNameEt;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an existing activity_login root rather than inflating one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
