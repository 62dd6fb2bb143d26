/*
 * Gives typed, final references to the 38 id'd views of the activity_add_goods layout: eight
 * TextViews, three EditTexts, nine ImageViews, thirteen LinearLayouts, three RecyclerViews, one
 * plain View and one WebView. The static inflate methods build a new view tree with its binding,
 * and bind wraps a tree already inflated from this layout. A subclass fills every field once
 * through the protected constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Typed handles to the id'd views of R.layout.activity_add_goods.
 */
public abstract class ActivityAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final EditText etFreight;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etOrtherFreight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBy1;

  @NonNull
  public final ImageView ivBy2;

  @NonNull
  public final ImageView ivKd1;

  @NonNull
  public final ImageView ivKd2;

  @NonNull
  public final ImageView ivKd3;

  @NonNull
  public final ImageView ivNoticeOtherYunfei;

  @NonNull
  public final ImageView ivXsfs1;

  @NonNull
  public final ImageView ivXsfs2;

  @NonNull
  public final LinearLayout llAddGoodsDetail;

  @NonNull
  public final LinearLayout llAddGoodsGg;

  @NonNull
  public final LinearLayout llBy1;

  @NonNull
  public final LinearLayout llBy2;

  @NonNull
  public final LinearLayout llByMoney;

  @NonNull
  public final LinearLayout llEditGg;

  @NonNull
  public final LinearLayout llEditGoodsDetail;

  @NonNull
  public final LinearLayout llGoodsSku;

  @NonNull
  public final LinearLayout llKd1;

  @NonNull
  public final LinearLayout llKd2;

  @NonNull
  public final LinearLayout llKd3;

  @NonNull
  public final LinearLayout llXsfs1;

  @NonNull
  public final LinearLayout llXsfs2;

  /**
   * rvGoodsSku, rvImage and rvVideo are bare RecyclerViews; their adapters and layout managers are
   * set outside this binding.
   */
  @NonNull
  public final RecyclerView rvGoodsSku;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvGgTitle1;

  @NonNull
  public final TextView tvGgTitle2;

  @NonNull
  public final TextView tvGgTitle3;

  @NonNull
  public final TextView tvSelectClass;

  @NonNull
  public final TextView tvSelectStyle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBy;

  /**
   * The only WebView here; any content it shows is loaded by code outside this binding.
   */
  @NonNull
  public final WebView wbGoodsDetail;

  /**
   * Takes all 38 views in alphabetical order of field name, btn1 first and wbGoodsDetail last.
   * Several neighbours share a type (ivKd1, ivKd2 and ivKd3 are all ImageViews, for example), so a
   * subclass that swaps two of them still compiles but wires the fields to the wrong views.
   */
  protected ActivityAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn1, TextView btn2, EditText etFreight, EditText etGoodsName, EditText etOrtherFreight, ImageView ivBack, ImageView ivBy1, ImageView ivBy2, ImageView ivKd1, ImageView ivKd2, ImageView ivKd3, ImageView ivNoticeOtherYunfei, ImageView ivXsfs1, ImageView ivXsfs2, LinearLayout llAddGoodsDetail, LinearLayout llAddGoodsGg, LinearLayout llBy1, LinearLayout llBy2, LinearLayout llByMoney, LinearLayout llEditGg, LinearLayout llEditGoodsDetail, LinearLayout llGoodsSku, LinearLayout llKd1, LinearLayout llKd2, LinearLayout llKd3, LinearLayout llXsfs1, LinearLayout llXsfs2, RecyclerView rvGoodsSku, RecyclerView rvImage, RecyclerView rvVideo, TextView tvGgTitle1, TextView tvGgTitle2, TextView tvGgTitle3, TextView tvSelectClass, TextView tvSelectStyle, TextView tvTitle, View vBy, WebView wbGoodsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.etFreight = etFreight;
    this.etGoodsName = etGoodsName;
    this.etOrtherFreight = etOrtherFreight;
    this.ivBack = ivBack;
    this.ivBy1 = ivBy1;
    this.ivBy2 = ivBy2;
    this.ivKd1 = ivKd1;
    this.ivKd2 = ivKd2;
    this.ivKd3 = ivKd3;
    this.ivNoticeOtherYunfei = ivNoticeOtherYunfei;
    this.ivXsfs1 = ivXsfs1;
    this.ivXsfs2 = ivXsfs2;
    this.llAddGoodsDetail = llAddGoodsDetail;
    this.llAddGoodsGg = llAddGoodsGg;
    this.llBy1 = llBy1;
    this.llBy2 = llBy2;
    this.llByMoney = llByMoney;
    this.llEditGg = llEditGg;
    this.llEditGoodsDetail = llEditGoodsDetail;
    this.llGoodsSku = llGoodsSku;
    this.llKd1 = llKd1;
    this.llKd2 = llKd2;
    this.llKd3 = llKd3;
    this.llXsfs1 = llXsfs1;
    this.llXsfs2 = llXsfs2;
    this.rvGoodsSku = rvGoodsSku;
    this.rvImage = rvImage;
    this.rvVideo = rvVideo;
    this.tvGgTitle1 = tvGgTitle1;
    this.tvGgTitle2 = tvGgTitle2;
    this.tvGgTitle3 = tvGgTitle3;
    this.tvSelectClass = tvSelectClass;
    this.tvSelectStyle = tvSelectStyle;
    this.tvTitle = tvTitle;
    this.vBy = vBy;
    this.wbGoodsDetail = wbGoodsDetail;
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the new tree is added to
    // root; otherwise root only serves as the parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload with an explicit component is deprecated; every non-deprecated overload here
    // ends in one of the two deprecated ones.
    return ViewDataBinding.<ActivityAddGoodsBinding>inflateInternal(inflater, R.layout.activity_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the root's layout params are not taken from any container and
    // the caller must attach it.
    return ViewDataBinding.<ActivityAddGoodsBinding>inflateInternal(inflater, R.layout.activity_add_goods, null, false, component);
  }

  public static ActivityAddGoodsBinding bind(@NonNull View view) {
    // Returns the binding for a view tree already inflated from activity_add_goods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityAddGoodsBinding)bind(component, view, R.layout.activity_add_goods);
  }
}
