/*
 * Holds the three id'd views of activity_cancle_code_result_detail_list as public final fields,
 * filled by the protected constructor that a subclass calls. The static inflate overloads create
 * the layout and its binding through inflateInternal, and the bind overloads wrap an already
 * inflated view. Each form without a component forwards DataBindingUtil's default component to the
 * form that takes one.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the id'd views of R.layout.activity_cancle_code_result_detail_list.
 */
public abstract class ActivityCancleCodeResultDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This type comes from the SmartRefresh library. The subclass casts the smart_refresh view to
   * it, so that view in the layout must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The subclass must supply the arguments in this order. recyclerView comes before smartRefresh,
   * even though their slots in the subclass are 3 and 2.
   */
  protected ActivityCancleCodeResultDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityCancleCodeResultDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancleCodeResultDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal with this layout's id; attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<ActivityCancleCodeResultDetailListBinding>inflateInternal(inflater, R.layout.activity_cancle_code_result_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancleCodeResultDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancleCodeResultDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCancleCodeResultDetailListBinding>inflateInternal(inflater, R.layout.activity_cancle_code_result_detail_list, null, false, component);
  }

  public static ActivityCancleCodeResultDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancleCodeResultDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding resolved for this layout and view, narrowed to this class.
    return (ActivityCancleCodeResultDetailListBinding)bind(component, view, R.layout.activity_cancle_code_result_detail_list);
  }
}
