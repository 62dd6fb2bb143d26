/*
 * Base binding type for the activityshoppingguidereleased layout. It holds ten id'd views: a
 * HeaderView, a ScrollView, three LinearLayout containers, an ImageView, two RecyclerViews, an
 * EditText and a TextView. A subclass supplies the views through the protected constructor. The
 * static inflate and bind overloads go through the data binding library with
 * R.layout.activityshoppingguidereleased as the key. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

/**
 * Typed handles to the id'd views of R.layout.activityshoppingguidereleased.
 */
public abstract class ActivityshoppingguidereleasedBinding extends ViewDataBinding {
  /**
   * The container with id cl_bottom, filled from slot 9 of the implementation's table.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final LinearLayout clContext;

  /**
   * One of three LinearLayout fields (with clBottom and clContext); only the constructor position
   * and the id cl_cover_add decide which view lands here.
   */
  @NonNull
  public final LinearLayout clCoverAdd;

  /**
   * The ScrollView with id content.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageView coverGoodImg;

  /**
   * Typed as the app's HeaderView, so the view with id header must be that class or a subclass, or
   * the implementation's cast fails.
   */
  @NonNull
  public final HeaderView header;

  /**
   * The EditText with id input_guide; the binding reads and writes no text of its own.
   */
  @NonNull
  public final EditText inputGuide;

  /**
   * myActivityRecyclerView and myLabelRecyclerView share the RecyclerView type; they are told
   * apart only by the ids my_activity_recycler_view and my_label_recycler_view.
   */
  @NonNull
  public final RecyclerView myActivityRecyclerView;

  @NonNull
  public final RecyclerView myLabelRecyclerView;

  /**
   * The TextView with id tv_fa_bu, slot 10, the highest slot in the table.
   */
  @NonNull
  public final TextView tvFaBu;

  /**
   * The parameters follow the field order. Several share a type (three LinearLayouts and two
   * RecyclerViews), so a swapped argument compiles and silently binds the wrong view.
   */
  protected ActivityshoppingguidereleasedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clBottom, LinearLayout clContext, LinearLayout clCoverAdd, ScrollView content, ImageView coverGoodImg, HeaderView header, EditText inputGuide, RecyclerView myActivityRecyclerView, RecyclerView myLabelRecyclerView, TextView tvFaBu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContext = clContext;
    this.clCoverAdd = clCoverAdd;
    this.content = content;
    this.coverGoodImg = coverGoodImg;
    this.header = header;
    this.inputGuide = inputGuide;
    this.myActivityRecyclerView = myActivityRecyclerView;
    this.myLabelRecyclerView = myLabelRecyclerView;
    this.tvFaBu = tvFaBu;
  }

  /**
   * attachToRoot true adds the tree to root; false keeps it detached and uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityshoppingguidereleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityshoppingguidereleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityshoppingguidereleasedBinding>inflateInternal(inflater, R.layout.activityshoppingguidereleased, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityshoppingguidereleasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityshoppingguidereleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityshoppingguidereleasedBinding>inflateInternal(inflater, R.layout.activityshoppingguidereleased, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout with the default component.
   */
  public static ActivityshoppingguidereleasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityshoppingguidereleasedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityshoppingguidereleasedBinding)bind(component, view, R.layout.activityshoppingguidereleased);
  }
}
