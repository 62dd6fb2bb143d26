/*
 * Exposes final, typed handles to eleven views of R.layout.fragment_mine, together with static
 * factories that inflate or bind that layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The protected constructor only copies the views a subclass such as FragmentMineBindingImpl
 * supplies.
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
 * Typed handles to the id'd views of R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout llGoCode;

  @NonNull
  public final LinearLayout llMyMoney;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * logout is a TextView, while the other row handles here are LinearLayouts, so only logout
   * offers the text methods.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout lxKefu;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * userAvatar is the only ImageView among these handles.
   */
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView username;

  /**
   * Assigns the eleven views in parameter order with no checks. FragmentMineBindingImpl passes 0
   * for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout changePassword, LinearLayout llGoCode, LinearLayout llMyMoney, LinearLayout llUserInfo, TextView logout, LinearLayout lxKefu, TextView tvMyMoney, TextView tvUserInfo, ImageView userAvatar, TextView userPhone, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.llGoCode = llGoCode;
    this.llMyMoney = llMyMoney;
    this.llUserInfo = llUserInfo;
    this.logout = logout;
    this.lxKefu = lxKefu;
    this.tvMyMoney = tvMyMoney;
    this.tvUserInfo = tvUserInfo;
    this.userAvatar = userAvatar;
    this.userPhone = userPhone;
    this.username = username;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // takes layout params from it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it, so no container supplies layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated R.layout.fragment_mine; the cast depends on the
    // base bind returning this layout's binding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
