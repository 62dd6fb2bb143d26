/*
 * Typed handle on the activity_order_details layout: fifty-six views that carry ids are held as
 * final fields set once by the constructor. Among them are five RecyclerViews, a NestedScrollView
 * and a RoundImageView from the app's widget package. Factories without a component forward with
 * DataBindingUtil.getDefaultComponent(), and those with one pass R.layout.activity_order_details
 * to ViewDataBinding, which builds the concrete subclass. No setter or variable exists here, so
 * any text or list shown is put into these views from outside this class.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.widget.RoundImageView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottomBtns;

  @NonNull
  public final ConstraintLayout clCustomsClearance;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView freight;

  /**
   * RoundImageView comes from this app's widget package; the field only stores the instance, and
   * how it draws is decided in that class.
   */
  @NonNull
  public final RoundImageView goodsAvatar;

  @NonNull
  public final ImageView ivCustomsClearance;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPulldown;

  /**
   * line through line8 are held as plain View, so only View methods such as setVisibility apply
   * without a cast; there are no fields for line5 to line7.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line8;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final LinearLayout llOrderDetailsInfo;

  @NonNull
  public final LinearLayout llRecyclerAftersale;

  @NonNull
  public final LinearLayout llRecyclerEvaluate;

  @NonNull
  public final TextView orderInfoTitle;

  /**
   * The five RecyclerView fields get no adapter from this class; whatever they list must be set on
   * these references after inflation.
   */
  @NonNull
  public final RecyclerView recyclerAftersale;

  @NonNull
  public final RecyclerView recyclerEvaluate;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RecyclerView recyclerOrderDetailsInfo;

  @NonNull
  public final RecyclerView recyclerRebate;

  @NonNull
  public final RelativeLayout rlExpressArrival;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView text3;

  /**
   * title is typed as plain View, unlike title1 to title3, which are TextViews, so setting text on
   * it needs a cast to its real type.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvAdvanceShipment;

  @NonNull
  public final TextView tvBale;

  @NonNull
  public final TextView tvBatches;

  @NonNull
  public final TextView tvCustomsClearanceIdcard;

  @NonNull
  public final TextView tvCustomsClearanceName;

  /**
   * The tvExpress fields come in pairs, each with a matching Title view; both halves are separate
   * TextViews and are set independently.
   */
  @NonNull
  public final TextView tvExpressArrival;

  @NonNull
  public final TextView tvExpressArrivalTitle;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNameTitle;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressNumTitle;

  @NonNull
  public final TextView tvExpressSendTime;

  @NonNull
  public final TextView tvExpressSendTimeTitle;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderAddressName;

  @NonNull
  public final TextView tvOrderAddressPhone;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderStatusText;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotal1;

  @NonNull
  public final TextView tvTotal3;

  @NonNull
  public final View view;

  /**
   * Fifty-six views arrive by position in this fixed order, and a subclass must pass them in
   * exactly this order. Because many neighbours share the TextView type, a swap such as tvTotal
   * and tvTotal1 would compile and pass the casts yet show values in the wrong place.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottomBtns, ConstraintLayout clCustomsClearance, TextView discountAmount,
      TextView freight, RoundImageView goodsAvatar, ImageView ivCustomsClearance,
      ImageView ivLocation, ImageView ivPulldown, View line, View line1, View line2, View line3,
      View line4, View line8, LinearLayout llExpressInfo, LinearLayout llOrderDetailsInfo,
      LinearLayout llRecyclerAftersale, LinearLayout llRecyclerEvaluate, TextView orderInfoTitle,
      RecyclerView recyclerAftersale, RecyclerView recyclerEvaluate, RecyclerView recyclerGoods,
      RecyclerView recyclerOrderDetailsInfo, RecyclerView recyclerRebate,
      RelativeLayout rlExpressArrival, NestedScrollView scrollView, TextView storeName,
      TextView text3, View title, TextView title1, TextView title2, TextView title3,
      TextView tvAdvanceShipment, TextView tvBale, TextView tvBatches,
      TextView tvCustomsClearanceIdcard, TextView tvCustomsClearanceName, TextView tvExpressArrival,
      TextView tvExpressArrivalTitle, TextView tvExpressName, TextView tvExpressNameTitle,
      TextView tvExpressNum, TextView tvExpressNumTitle, TextView tvExpressSendTime,
      TextView tvExpressSendTimeTitle, TextView tvOrderAddress, TextView tvOrderAddressName,
      TextView tvOrderAddressPhone, TextView tvOrderAmount, TextView tvOrderStatusText,
      TextView tvRemarks, TextView tvTime, TextView tvTotal, TextView tvTotal1, TextView tvTotal3,
      View view) {
    // _localFieldCount is the number of observable local fields the base class will watch, so a
    // layout without variables can pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtns = clBottomBtns;
    this.clCustomsClearance = clCustomsClearance;
    this.discountAmount = discountAmount;
    this.freight = freight;
    this.goodsAvatar = goodsAvatar;
    this.ivCustomsClearance = ivCustomsClearance;
    this.ivLocation = ivLocation;
    this.ivPulldown = ivPulldown;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line8 = line8;
    this.llExpressInfo = llExpressInfo;
    this.llOrderDetailsInfo = llOrderDetailsInfo;
    this.llRecyclerAftersale = llRecyclerAftersale;
    this.llRecyclerEvaluate = llRecyclerEvaluate;
    this.orderInfoTitle = orderInfoTitle;
    this.recyclerAftersale = recyclerAftersale;
    this.recyclerEvaluate = recyclerEvaluate;
    this.recyclerGoods = recyclerGoods;
    this.recyclerOrderDetailsInfo = recyclerOrderDetailsInfo;
    this.recyclerRebate = recyclerRebate;
    this.rlExpressArrival = rlExpressArrival;
    this.scrollView = scrollView;
    this.storeName = storeName;
    this.text3 = text3;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvAdvanceShipment = tvAdvanceShipment;
    this.tvBale = tvBale;
    this.tvBatches = tvBatches;
    this.tvCustomsClearanceIdcard = tvCustomsClearanceIdcard;
    this.tvCustomsClearanceName = tvCustomsClearanceName;
    this.tvExpressArrival = tvExpressArrival;
    this.tvExpressArrivalTitle = tvExpressArrivalTitle;
    this.tvExpressName = tvExpressName;
    this.tvExpressNameTitle = tvExpressNameTitle;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressNumTitle = tvExpressNumTitle;
    this.tvExpressSendTime = tvExpressSendTime;
    this.tvExpressSendTimeTitle = tvExpressSendTimeTitle;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressName = tvOrderAddressName;
    this.tvOrderAddressPhone = tvOrderAddressPhone;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderStatusText = tvOrderStatusText;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotal1 = tvTotal1;
    this.tvTotal3 = tvTotal3;
    this.view = view;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_details with the given component and returns its
    // binding; with attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters, so the caller places binding.getRoot() itself, for instance via setContentView.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads use, so bound and inflated
   * instances behave alike.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_order_details tree; the base call returns a
    // ViewDataBinding that is cast to this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
