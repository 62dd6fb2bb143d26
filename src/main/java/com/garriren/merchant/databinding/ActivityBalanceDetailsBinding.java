/*
 * Exposes the four id'd views of the balance details layout as non-null fields set once by the
 * constructor a subclass calls. Instances come from inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with the same layout id, or from bind on a view that already
 * holds that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The indicator field comes from the MagicIndicator library
 * and the pager from androidx.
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
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handles to the id'd views of R.layout.activity_balance_details.
 */
public abstract class ActivityBalanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order; _localFieldCount is the number of observable fields the base
   * class tracks, 0 in the shown subclass.
   */
  protected ActivityBalanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ImageView ivBack, TextView tvCurrentBalance, ViewPager viewPager) {
    // The base class receives the root first so the fields can then be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.tvCurrentBalance = tvCurrentBalance;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_balance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container supplies layout parameters to the inflated root.
    return ViewDataBinding.<ActivityBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_balance_details, null, false, component);
  }

  public static ActivityBalanceDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id belongs to this class.
    return (ActivityBalanceDetailsBinding)bind(component, view, R.layout.activity_balance_details);
  }
}
