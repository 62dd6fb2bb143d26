/*
 * Gives typed access to the three TextViews of the item_valance_details layout. Callers inflate
 * the layout or bind an inflated view. ViewDataBinding resolves the concrete subclass by
 * R.layout.item_valance_details, and that subclass fills name, num and time once.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public abstract class ItemValanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  /**
   * Takes the three TextViews in alphabetical field order; all share a type, so swapped arguments
   * compile yet bind the wrong text.
   */
  protected ItemValanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView num, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.num = num;
    this.time = time;
  }

  /**
   * Uses the default component; root supplies layout parameters when attachToRoot is false.
   */
  @NonNull
  public static ItemValanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValanceDetailsBinding>inflateInternal(inflater, R.layout.item_valance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemValanceDetailsBinding>inflateInternal(inflater, R.layout.item_valance_details, null, false, component);
  }

  public static ItemValanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValanceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_valance_details layout.
    return (ItemValanceDetailsBinding)bind(component, view, R.layout.item_valance_details);
  }
}
