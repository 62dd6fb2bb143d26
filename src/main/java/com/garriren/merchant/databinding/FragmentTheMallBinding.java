/*
 * Gives typed access to the three views of the fragment_the_mall layout: a RelativeLayout root, a
 * SmartRefreshLayout and a RecyclerView. Callers either inflate the layout through a static
 * inflate method or wrap an already inflated view with bind. Every path passes
 * R.layout.fragment_the_mall to ViewDataBinding, which creates the concrete subclass and hands it
 * the views.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garriren.merchant.R;

public abstract class FragmentTheMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Subclasses pass views already located in the inflated tree; the fields are final, so a binding
   * keeps the same view objects for its whole life.
   */
  protected FragmentTheMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, RelativeLayout rootLayout, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.rootLayout = rootLayout;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
   * supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentTheMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheMallBinding>inflateInternal(inflater, R.layout.fragment_the_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTheMallBinding>inflateInternal(inflater, R.layout.fragment_the_mall, null, false, component);
  }

  public static FragmentTheMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only when view is the root of an
    // inflated fragment_the_mall layout.
    return (FragmentTheMallBinding)bind(component, view, R.layout.fragment_the_mall);
  }
}
