/*
 * Typed handle on the activity_my_task layout: a MagicIndicator, a ViewPager and two plain Views
 * are kept as final fields, and static factories inflate the layout or wrap an existing view. The
 * short overloads add DataBindingUtil.getDefaultComponent(), and the rest pass
 * R.layout.activity_my_task to ViewDataBinding.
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

public abstract class ActivityMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final View linesTop;

  @NonNull
  public final View titles;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Indicator view from the MagicIndicator library; nothing here links it to viewPager, so that
   * pairing is left to the code that owns the binding.
   */
  @NonNull
  public final MagicIndicator vpTitle;

  /**
   * titles and linesTop are typed only as View, so the subclass performs no narrower cast for
   * them.
   */
  protected ActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linesTop, View titles, ViewPager viewPager, MagicIndicator vpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linesTop = linesTop;
    this.titles = titles;
    this.viewPager = viewPager;
    this.vpTitle = vpTitle;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, null, false, component);
  }

  public static ActivityMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyTaskBinding)bind(component, view, R.layout.activity_my_task);
  }
}
