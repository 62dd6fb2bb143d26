/*
 * Holds the MagicIndicator, title bar and ViewPager declared in R.layout.activity_the_mall, and
 * offers the inflate and bind entry points for that layout. The inflate overloads without a
 * component supply DataBindingUtil's default component and end in inflateInternal with the layout
 * id. bind returns the binding for a view tree that is already inflated. The fields are set once
 * in the constructor from views the concrete subclass has already found and cast.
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
 * Typed handles to the id'd views of R.layout.activity_the_mall.
 */
public abstract class ActivityTheMallBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed only as View, so callers must cast it to use any more specific API.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive in the order magicIndicator, titleBar, viewPager, regardless of the slot
   * numbers the subclass used to find them.
   */
  protected ActivityTheMallBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, View titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTheMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheMallBinding>inflateInternal(inflater, R.layout.activity_the_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back unattached.
    return ViewDataBinding.<ActivityTheMallBinding>inflateInternal(inflater, R.layout.activity_the_mall, null, false, component);
  }

  public static ActivityTheMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_the_mall; the result is cast to this binding type.
    return (ActivityTheMallBinding)bind(component, view, R.layout.activity_the_mall);
  }
}
