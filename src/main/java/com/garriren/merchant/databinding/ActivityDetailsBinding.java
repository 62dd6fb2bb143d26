/*
 * Makes the fifteen id'd views of activity_details available as public final fields: a WebView,
 * two RecyclerViews, a HeaderView and eleven TextViews. A subclass calls the protected constructor
 * with the found views in a fixed order. The inflate overloads build the layout through
 * inflateInternal, and the bind overloads wrap an already inflated view. The component-free forms
 * pass DataBindingUtil's default component along.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

/**
 * Typed handles to the id'd views of R.layout.activity_details.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  /**
   * A platform WebView; the subclass casts the goods_detail view to it.
   */
  @NonNull
  public final WebView goodsDetail;

  /**
   * One of two RecyclerView fields. goodsGroupList and goodsImages come from slots 14 and 4 in the
   * subclass, so the two must not be confused when wiring adapters.
   */
  @NonNull
  public final RecyclerView goodsGroupList;

  @NonNull
  public final RecyclerView goodsImages;

  /**
   * A project HeaderView that the subclass casts the header view to.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Order matters: goodsDetail, goodsGroupList, goodsImages, header, imageTitle, tv1 to tv8,
   * tvGoodsName, tvStatus. Since most of these are TextViews, a misordered call would still
   * compile.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView goodsDetail, RecyclerView goodsGroupList, RecyclerView goodsImages, HeaderView header, TextView imageTitle, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tvGoodsName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetail = goodsDetail;
    this.goodsGroupList = goodsGroupList;
    this.goodsImages = goodsImages;
    this.header = header;
    this.imageTitle = imageTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvGoodsName = tvGoodsName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_details, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves and casts the binding for this view and layout.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
