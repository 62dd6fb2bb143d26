/*
 * Exposes the 32 views of the fragment_workspace layout as typed public fields, from its
 * LinearLayout root down to header rows, count texts, image views, a RecyclerView and a
 * SmartRefreshLayout. A fragment obtains an instance by inflating the layout or by binding an
 * existing root view. Either way ViewDataBinding resolves the concrete subclass from
 * R.layout.fragment_workspace, and that subclass fills every field once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garriren.merchant.R;

public abstract class FragmentWorkspaceBinding extends ViewDataBinding {
  /**
   * The layout's root; the workspace subclass fills it from slot 0 of the mapped view array.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView diantitle;

  @NonNull
  public final LinearLayout funcLayout;

  @NonNull
  public final RecyclerView gvLogo;

  @NonNull
  public final LinearLayout headEvaluated;

  @NonNull
  public final LinearLayout headObligation;

  @NonNull
  public final LinearLayout headPending;

  @NonNull
  public final LinearLayout headRefund;

  /**
   * Unlike the four LinearLayout head rows, these two are ConstraintLayouts, so casts on them or
   * on their children's layout params must use ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout headTaskPendingDeliveryNum;

  @NonNull
  public final ConstraintLayout headTaskRefundAfterSaleNum;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoticeGg;

  @NonNull
  public final ConstraintLayout llShuju;

  @NonNull
  public final TextView mallOrderNum;

  @NonNull
  public final TextView mallOrderText;

  @NonNull
  public final TextView metitle;

  @NonNull
  public final TextView myTaskPendingDeliveryNum;

  @NonNull
  public final TextView myTaskRefundAfterSaleNum;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final TextView pendingDeliveryNum;

  @NonNull
  public final TextView pendingEvaluationNum;

  @NonNull
  public final TextView pendingPaymentNum;

  @NonNull
  public final ImageView qcode;

  @NonNull
  public final TextView refundAfterSaleNum;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library; nothing in this class
   * sets its listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView storeOrderNum;

  @NonNull
  public final TextView storeOrderText;

  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, not layout order. A subclass must pass
   * each view in its matching position, since swapping two views of the same type still compiles
   * but binds the wrong view.
   */
  protected FragmentWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout all, TextView dataText, TextView diantitle, LinearLayout funcLayout,
      RecyclerView gvLogo, LinearLayout headEvaluated, LinearLayout headObligation,
      LinearLayout headPending, LinearLayout headRefund, ConstraintLayout headTaskPendingDeliveryNum,
      ConstraintLayout headTaskRefundAfterSaleNum, ImageView img1, ImageView img2, ImageView ivClose,
      LinearLayout llNoticeGg, ConstraintLayout llShuju, TextView mallOrderNum,
      TextView mallOrderText, TextView metitle, TextView myTaskPendingDeliveryNum,
      TextView myTaskRefundAfterSaleNum, LinearLayout overviewLayout, TextView pendingDeliveryNum,
      TextView pendingEvaluationNum, TextView pendingPaymentNum, ImageView qcode,
      TextView refundAfterSaleNum, SmartRefreshLayout smartRefresh, TextView storeOrderNum,
      TextView storeOrderText, ConstraintLayout topBg, TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass tracks; the workspace subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.dataText = dataText;
    this.diantitle = diantitle;
    this.funcLayout = funcLayout;
    this.gvLogo = gvLogo;
    this.headEvaluated = headEvaluated;
    this.headObligation = headObligation;
    this.headPending = headPending;
    this.headRefund = headRefund;
    this.headTaskPendingDeliveryNum = headTaskPendingDeliveryNum;
    this.headTaskRefundAfterSaleNum = headTaskRefundAfterSaleNum;
    this.img1 = img1;
    this.img2 = img2;
    this.ivClose = ivClose;
    this.llNoticeGg = llNoticeGg;
    this.llShuju = llShuju;
    this.mallOrderNum = mallOrderNum;
    this.mallOrderText = mallOrderText;
    this.metitle = metitle;
    this.myTaskPendingDeliveryNum = myTaskPendingDeliveryNum;
    this.myTaskRefundAfterSaleNum = myTaskRefundAfterSaleNum;
    this.overviewLayout = overviewLayout;
    this.pendingDeliveryNum = pendingDeliveryNum;
    this.pendingEvaluationNum = pendingEvaluationNum;
    this.pendingPaymentNum = pendingPaymentNum;
    this.qcode = qcode;
    this.refundAfterSaleNum = refundAfterSaleNum;
    this.smartRefresh = smartRefresh;
    this.storeOrderNum = storeOrderNum;
    this.storeOrderText = storeOrderText;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned is chosen by R.layout.fragment_workspace; component may be null.
    return ViewDataBinding.<FragmentWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_workspace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_workspace, null, false, component);
  }

  public static FragmentWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkspaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_workspace layout, since
    // the lookup is keyed by that layout id.
    return (FragmentWorkspaceBinding)bind(component, view, R.layout.fragment_workspace);
  }
}
