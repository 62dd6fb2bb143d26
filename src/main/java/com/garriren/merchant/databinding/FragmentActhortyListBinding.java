/*
 * Base binding type for the fragment_acthorty_list layout. It exposes a head TextView, a
 * RecyclerView, a footer LinearLayout, and cancel and submit TextViews. The protected constructor
 * takes these views from a subclass. The static inflate and bind overloads build bindings through
 * the data binding library keyed by R.layout.fragment_acthorty_list, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.fragment_acthorty_list.
 */
public abstract class FragmentActhortyListBinding extends ViewDataBinding {
  /**
   * cancel, head and submit are all TextViews, so only their constructor position separates them.
   */
  @NonNull
  public final TextView cancel;

  /**
   * The LinearLayout with id footer.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView head;

  /**
   * The RecyclerView with id recycler_view; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * Three parameters share the TextView type, so swapping cancel, head or submit would compile and
   * bind the wrong view.
   */
  protected FragmentActhortyListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, LinearLayout footer, TextView head, RecyclerView recyclerView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.footer = footer;
    this.head = head;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentActhortyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActhortyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActhortyListBinding>inflateInternal(inflater, R.layout.fragment_acthorty_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot().
   */
  @NonNull
  public static FragmentActhortyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActhortyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActhortyListBinding>inflateInternal(inflater, R.layout.fragment_acthorty_list, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_acthorty_list tree using the default component.
   */
  public static FragmentActhortyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActhortyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActhortyListBinding)bind(component, view, R.layout.fragment_acthorty_list);
  }
}
