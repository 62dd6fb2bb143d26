/*
 * Gives typed access to 24 id'd views of R.layout.activity_refund_after_sale_detail_new. These are
 * a HeaderView, several TextViews and LinearLayouts, and three RecyclerViews. Instances come from
 * inflating a new tree or binding an existing one. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding. The concrete subclass fills every final field, in one call, through the
 * protected constructor.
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
import com.garriren.merchant.base.HeaderView;

/**
 * Typed handles to the id'd views of R.layout.activity_refund_after_sale_detail_new.
 */
public abstract class ActivityRefundAfterSaleDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailContent;

  /**
   * HeaderView is the app's own class from com.garriren.merchant.base, not a platform widget.
   */
  @NonNull
  public final HeaderView header;

  /**
   * ll1Btns, ll2Btns and ll3Btns each come with two TextView fields suffixed 1 and 2, while
   * ll4Btns comes with only ll4Btns1.
   */
  @NonNull
  public final LinearLayout ll1Btns;

  @NonNull
  public final TextView ll1Btns1;

  @NonNull
  public final TextView ll1Btns2;

  @NonNull
  public final TextView ll1Tv1;

  @NonNull
  public final LinearLayout ll2Btns;

  @NonNull
  public final TextView ll2Btns1;

  @NonNull
  public final TextView ll2Btns2;

  @NonNull
  public final TextView ll2Tv2;

  /**
   * ll3 and ll4 are LinearLayout fields, while ll1Tv1, ll2Tv2, ll3Tv3, ll4Tv4 and ll5Tv5 are
   * TextViews. There is no ll1, ll2 or ll5 layout field.
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll3Btns;

  @NonNull
  public final TextView ll3Btns1;

  @NonNull
  public final TextView ll3Btns2;

  @NonNull
  public final TextView ll3Tv3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll4Btns;

  @NonNull
  public final TextView ll4Btns1;

  @NonNull
  public final TextView ll4Tv4;

  @NonNull
  public final TextView ll5Tv5;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Three RecyclerView fields are exposed. This class sets no adapter or layout manager on them,
   * so callers must do so before they show anything.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewGoodsImages;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * Each of the 24 view parameters is stored into the final field of the same name. The subclass
   * must pass them in exactly this order, because many share the TextView or LinearLayout type and
   * a swap would still compile.
   */
  protected ActivityRefundAfterSaleDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailContent, HeaderView header, LinearLayout ll1Btns, TextView ll1Btns1, TextView ll1Btns2, TextView ll1Tv1, LinearLayout ll2Btns, TextView ll2Btns1, TextView ll2Btns2, TextView ll2Tv2, LinearLayout ll3, LinearLayout ll3Btns, TextView ll3Btns1, TextView ll3Btns2, TextView ll3Tv3, LinearLayout ll4, LinearLayout ll4Btns, TextView ll4Btns1, TextView ll4Tv4, TextView ll5Tv5, LinearLayout llHistory, RecyclerView recyclerViewGoods, RecyclerView recyclerViewGoodsImages, RecyclerView recyclerViewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContent = detailContent;
    this.header = header;
    this.ll1Btns = ll1Btns;
    this.ll1Btns1 = ll1Btns1;
    this.ll1Btns2 = ll1Btns2;
    this.ll1Tv1 = ll1Tv1;
    this.ll2Btns = ll2Btns;
    this.ll2Btns1 = ll2Btns1;
    this.ll2Btns2 = ll2Btns2;
    this.ll2Tv2 = ll2Tv2;
    this.ll3 = ll3;
    this.ll3Btns = ll3Btns;
    this.ll3Btns1 = ll3Btns1;
    this.ll3Btns2 = ll3Btns2;
    this.ll3Tv3 = ll3Tv3;
    this.ll4 = ll4;
    this.ll4Btns = ll4Btns;
    this.ll4Btns1 = ll4Btns1;
    this.ll4Tv4 = ll4Tv4;
    this.ll5Tv5 = ll5Tv5;
    this.llHistory = llHistory;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewGoodsImages = recyclerViewGoodsImages;
    this.recyclerViewHistory = recyclerViewHistory;
  }

  @NonNull
  public static ActivityRefundAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the given parent and attach flag. When attachToRoot is
    // true, the inflated tree is added to root during inflation.
    return ViewDataBinding.<ActivityRefundAfterSaleDetailNewBinding>inflateInternal(inflater, R.layout.activity_refund_after_sale_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ActivityRefundAfterSaleDetailNewBinding>inflateInternal(inflater, R.layout.activity_refund_after_sale_detail_new, null, false, component);
  }

  public static ActivityRefundAfterSaleDetailNewBinding bind(@NonNull View view) {
    // Intended for a view that was inflated from activity_refund_after_sale_detail_new, for
    // example one that was added to a container earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundAfterSaleDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view comes from this layout, because the layout id picks which
    // binding class is created.
    return (ActivityRefundAfterSaleDetailNewBinding)bind(component, view, R.layout.activity_refund_after_sale_detail_new);
  }
}
