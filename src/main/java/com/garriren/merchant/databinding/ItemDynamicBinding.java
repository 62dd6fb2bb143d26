/*
 * Gives typed access to the 16 views with ids in the item_dynamic layout: header and media images,
 * several text fields and two ConstraintLayout containers. Callers create it by inflating
 * item_dynamic or by binding an existing row view. ViewDataBinding resolves the concrete subclass
 * from the layout id, and that subclass fills every field once; the root itself has no public
 * field and is reached through getRoot().
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView head;

  /**
   * Filled from slot 5, the view with id picture, so this field's name does not match its layout
   * id.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView lookNum;

  /**
   * Filled from slot 2, the TextView with id rivIcon1, not from an id called name.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView relation;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView video;

  /**
   * Views arrive in alphabetical order of field name. Several share a type, so a mix-up in the
   * subclass compiles yet binds the wrong view.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClear, ConstraintLayout clContent, TextView clear, TextView content,
      ImageView head, ImageView img, ImageView ivTime, TextView lookNum, TextView name,
      TextView relation, TextView sceneName, TextView text, TextView title, TextView tvTime,
      TextView type, ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClear = clClear;
    this.clContent = clContent;
    this.clear = clear;
    this.content = content;
    this.head = head;
    this.img = img;
    this.ivTime = ivTime;
    this.lookNum = lookNum;
    this.name = name;
    this.relation = relation;
    this.sceneName = sceneName;
    this.text = text;
    this.title = title;
    this.tvTime = tvTime;
    this.type = type;
    this.video = video;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_dynamic layout.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
