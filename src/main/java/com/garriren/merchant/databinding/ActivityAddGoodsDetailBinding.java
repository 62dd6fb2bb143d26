/*
 * Exposes twelve views of the goods-detail layout as public final fields, among them a RichEditor
 * from the jp.wasabeef richeditor library, and provides static factories that inflate the layout
 * or attach to an existing view. The overloads without a component fill in DataBindingUtil's
 * default component. They then pass R.layout.activity_add_goods_detail to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only stores the views
 * it receives, so the caller decides which view lands in which field; the generated Impl subclass
 * is that caller.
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

import com.garriren.merchant.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Typed handles to the id'd views of R.layout.activity_add_goods_detail.
 */
public abstract class ActivityAddGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAdd;

  @NonNull
  public final TextView actionAddImage;

  @NonNull
  public final TextView actionFontAdd1;

  @NonNull
  public final TextView actionFontAdd2;

  @NonNull
  public final TextView actionFontAdd3;

  @NonNull
  public final TextView actionRedo;

  @NonNull
  public final TextView actionUndo;

  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLayoutEditor;

  @NonNull
  public final TextView moreTitle;

  /**
   * Parameters are in alphabetical order of field name and are stored unchanged. The Impl's super
   * call must pass views in exactly this order. _localFieldCount goes to ViewDataBinding, and the
   * Impl passes 0.
   */
  protected ActivityAddGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionAdd, TextView actionAddImage, TextView actionFontAdd1, TextView actionFontAdd2, TextView actionFontAdd3, TextView actionRedo, TextView actionUndo, LinearLayout contentview, RichEditor editor, ImageView ivBack, LinearLayout llLayoutEditor, TextView moreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAdd = actionAdd;
    this.actionAddImage = actionAddImage;
    this.actionFontAdd1 = actionFontAdd1;
    this.actionFontAdd2 = actionFontAdd2;
    this.actionFontAdd3 = actionFontAdd3;
    this.actionRedo = actionRedo;
    this.actionUndo = actionUndo;
    this.contentview = contentview;
    this.editor = editor;
    this.ivBack = ivBack;
    this.llLayoutEditor = llLayoutEditor;
    this.moreTitle = moreTitle;
  }

  @NonNull
  public static ActivityAddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityAddGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_add_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload below, so no layout parameters from a parent are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityAddGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_add_goods_detail, null, false, component);
  }

  public static ActivityAddGoodsDetailBinding bind(@NonNull View view) {
    // Same as the two-argument form, but with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view be inflated from activity_add_goods_detail;
    // ViewDataBinding.bind resolves the binding using that layout id.
    return (ActivityAddGoodsDetailBinding)bind(component, view, R.layout.activity_add_goods_detail);
  }
}
