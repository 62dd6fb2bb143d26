/*
 * Typed handle on the activity_my_reward layout: twelve views that carry ids, among them a
 * SmartRefreshLayout, a RecyclerView and several TextViews, are kept as final fields. Static
 * factories either inflate the layout or wrap an existing view. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(), and the rest pass
 * R.layout.activity_my_reward to ViewDataBinding, which returns the concrete binding.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garriren.merchant.R;

public abstract class ActivityMyRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLbalance;

  @NonNull
  public final TextView Withdrawal;

  @NonNull
  public final TextView balanceDetails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rule;

  /**
   * Refresh container from the scwang SmartRefreshLayout library; this class only holds the
   * reference and sets no listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Parameter order is fixed because a subclass passes views by position. Reordering here without
   * changing ActivityMyRewardBindingImpl would put the Withdrawal TextView into balanceDetails,
   * and since both are TextViews the casts would still pass.
   */
  protected ActivityMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLbalance, TextView Withdrawal, TextView balanceDetails, ImageView ivBack,
      RecyclerView recyclerView, TextView rule, SmartRefreshLayout smartRefresh, TextView title1,
      TextView titleBarTitle, TextView tvTotalMoney, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLbalance = CLbalance;
    this.Withdrawal = Withdrawal;
    this.balanceDetails = balanceDetails;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.smartRefresh = smartRefresh;
    this.title1 = title1;
    this.titleBarTitle = titleBarTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, null, false, component);
  }

  public static ActivityMyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; view should be the root of an activity_my_reward tree.
    return (ActivityMyRewardBinding)bind(component, view, R.layout.activity_my_reward);
  }
}
