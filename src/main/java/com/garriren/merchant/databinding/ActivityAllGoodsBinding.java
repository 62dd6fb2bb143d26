/*
 * Gives typed access to three views of R.layout.activity_all_goods: a MagicIndicator from the
 * net.lucode magicindicator library, a ViewPager, and a title bar kept as a plain View. It also
 * supplies factories that inflate that layout or bind an existing view. Factories without a
 * component use DataBindingUtil's default one and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handles to the id'd views of R.layout.activity_all_goods.
 */
public abstract class ActivityAllGoodsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are stored unchanged, in alphabetical order of field name; a generated subclass
   * supplies the views.
   */
  protected ActivityAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, View titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAllGoodsBinding>inflateInternal(inflater, R.layout.activity_all_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned root is detached.
    return ViewDataBinding.<ActivityAllGoodsBinding>inflateInternal(inflater, R.layout.activity_all_goods, null, false, component);
  }

  public static ActivityAllGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_all_goods.
    return (ActivityAllGoodsBinding)bind(component, view, R.layout.activity_all_goods);
  }
}
