/*
 * Exposes the seventeen id'd views of R.layout.activity_store_rrevenue as public final fields, and
 * creates or finds the binding for that layout. The inflate overloads all reach inflateInternal
 * with the layout id, using DataBindingUtil's default component when the caller gives none. bind
 * instead recovers the binding for a view tree that is already inflated. The constructor fills the
 * fields once, from views the concrete subclass has already looked up and cast, so they never
 * change afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.activity_store_rrevenue.
 */
public abstract class ActivityStoreRrevenueBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivRiLi;

  @NonNull
  public final ImageView leftBack;

  /**
   * A LinearLayout rather than a single widget, so its children are reached through it.
   */
  @NonNull
  public final LinearLayout noRiLiRoot;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final LinearLayout toreTabLayout;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvRiQi;

  @NonNull
  public final TextView tvThisMonth;

  /**
   * The three line fields are typed only as View: they can be shown, hidden or styled, but carry
   * no text or image API.
   */
  @NonNull
  public final View tvThisMonthLine;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View tvTodayLine;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View tvTotalLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in the same order as the fields, one per view. A subclass must pass each
   * argument the matching view, because the types alone do not tell them apart; for example, eight
   * of the parameters are TextView.
   */
  protected ActivityStoreRrevenueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight, ImageView ivEye, ImageView ivRiLi, ImageView leftBack, LinearLayout noRiLiRoot, TextView titleBar, LinearLayout toreTabLayout, TextView tvOrderQuantity, TextView tvRiQi, TextView tvThisMonth, View tvThisMonthLine, TextView tvToday, View tvTodayLine, TextView tvTotal, View tvTotalLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivEye = ivEye;
    this.ivRiLi = ivRiLi;
    this.leftBack = leftBack;
    this.noRiLiRoot = noRiLiRoot;
    this.titleBar = titleBar;
    this.toreTabLayout = toreTabLayout;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvRiQi = tvRiQi;
    this.tvThisMonth = tvThisMonth;
    this.tvThisMonthLine = tvThisMonthLine;
    this.tvToday = tvToday;
    this.tvTodayLine = tvTodayLine;
    this.tvTotal = tvTotal;
    this.tvTotalLine = tvTotalLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStoreRrevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreRrevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreRrevenueBinding>inflateInternal(inflater, R.layout.activity_store_rrevenue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreRrevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreRrevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets the root view unattached and must add it.
    return ViewDataBinding.<ActivityStoreRrevenueBinding>inflateInternal(inflater, R.layout.activity_store_rrevenue, null, false, component);
  }

  public static ActivityStoreRrevenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreRrevenueBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_store_rrevenue; the result is cast to this binding
    // type.
    return (ActivityStoreRrevenueBinding)bind(component, view, R.layout.activity_store_rrevenue);
  }
}
