/*
 * Declares typed handles to the twelve id'd views of R.layout.activity_goods: the goback
 * ImageView, four LinearLayout and TextView pairs (ll1 to ll4 with their number labels),
 * llAddGoods, and a SmartRefreshLayout with its RecyclerView. The subclass casts each view from
 * its binding slot and passes it to the constructor, which stores it in a final field. All static
 * entry points reach ViewDataBinding.inflateInternal or bind with this layout id, and the
 * overloads without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the id'd views of R.layout.activity_goods.
 */
public abstract class ActivityGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goback;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView ll1Number;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView ll2Number;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView ll3Number;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView ll4Number;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Argument order is the field order above, and the subclass must match it when it casts its
   * slots; the subclass passes 0 for _localFieldCount, so no observables are tracked.
   */
  protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goback, LinearLayout ll1, TextView ll1Number, LinearLayout ll2, TextView ll2Number, LinearLayout ll3, TextView ll3Number, LinearLayout ll4, TextView ll4Number, LinearLayout llAddGoods, RecyclerView recyclerView, SmartRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goback = goback;
    this.ll1 = ll1;
    this.ll1Number = ll1Number;
    this.ll2 = ll2;
    this.ll2Number = ll2Number;
    this.ll3 = ll3;
    this.ll3Number = ll3Number;
    this.ll4 = ll4;
    this.ll4Number = ll4Number;
    this.llAddGoods = llAddGoods;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
  }

  /**
   * Binds an existing activity_goods root instead of inflating a new one.
   */
  public static ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsBinding)bind(component, view, R.layout.activity_goods);
  }
}
