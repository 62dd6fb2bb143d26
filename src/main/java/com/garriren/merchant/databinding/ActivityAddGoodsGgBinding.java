/*
 * Holds typed references to the fourteen views of R.layout.activity_add_goods_gg and creates
 * bindings for that layout. The views include three RecyclerViews, two EditTexts and two plain
 * View separators. Each non-deprecated factory fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The constructor only copies its arguments into the
 * fields, and the generated Impl decides which inflated view goes to each parameter.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.activity_add_goods_gg.
 */
public abstract class ActivityAddGoodsGgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTogetherPrice1;

  @NonNull
  public final EditText etTogetherPrice2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTogetherMoney;

  @NonNull
  public final LinearLayout llEg;

  @NonNull
  public final LinearLayout llTogetherMoney;

  @NonNull
  public final LinearLayout llTogetherMoneyContent;

  @NonNull
  public final RecyclerView rvGg;

  @NonNull
  public final RecyclerView rvGgValues;

  @NonNull
  public final RecyclerView rvSkuContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLines1 and vLines2 are typed as plain View, so only View methods such as setVisibility apply
   * without a cast.
   */
  @NonNull
  public final View vLines1;

  @NonNull
  public final View vLines2;

  /**
   * Parameters run in alphabetical order of field name, from etTogetherPrice1 to vLines2, and the
   * Impl's super call must supply views in that order.
   */
  protected ActivityAddGoodsGgBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etTogetherPrice1, EditText etTogetherPrice2, ImageView ivBack, ImageView ivTogetherMoney, LinearLayout llEg, LinearLayout llTogetherMoney, LinearLayout llTogetherMoneyContent, RecyclerView rvGg, RecyclerView rvGgValues, RecyclerView rvSkuContent, TextView tvSave, TextView tvTitle, View vLines1, View vLines2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTogetherPrice1 = etTogetherPrice1;
    this.etTogetherPrice2 = etTogetherPrice2;
    this.ivBack = ivBack;
    this.ivTogetherMoney = ivTogetherMoney;
    this.llEg = llEg;
    this.llTogetherMoney = llTogetherMoney;
    this.llTogetherMoneyContent = llTogetherMoneyContent;
    this.rvGg = rvGg;
    this.rvGgValues = rvGgValues;
    this.rvSkuContent = rvSkuContent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vLines1 = vLines1;
    this.vLines2 = vLines2;
  }

  @NonNull
  public static ActivityAddGoodsGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAddGoodsGgBinding>inflateInternal(inflater, R.layout.activity_add_goods_gg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGoodsGgBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload, so the view is inflated without layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned root is detached.
    return ViewDataBinding.<ActivityAddGoodsGgBinding>inflateInternal(inflater, R.layout.activity_add_goods_gg, null, false, component);
  }

  public static ActivityAddGoodsGgBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoodsGgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_add_goods_gg; ViewDataBinding.bind resolves
    // the binding with that layout id.
    return (ActivityAddGoodsGgBinding)bind(component, view, R.layout.activity_add_goods_gg);
  }
}
