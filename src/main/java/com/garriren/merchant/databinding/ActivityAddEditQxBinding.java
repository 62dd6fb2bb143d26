/*
 * Gives typed, final references to the ten id'd views of the activity_add_edit_qx layout: an
 * EditText, an ImageView, two LinearLayouts, three RecyclerViews and three TextViews. The static
 * inflate methods create a new view tree with its binding, and bind attaches to a tree already
 * inflated from this layout. The subclass sets every field once through the protected constructor.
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
 * Typed handles to the id'd views of R.layout.activity_add_edit_qx.
 */
public abstract class ActivityAddEditQxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQxName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddStaff;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RecyclerView rvAppQx;

  @NonNull
  public final RecyclerView rvQxStaffList;

  @NonNull
  public final RecyclerView rvWebQx;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, etQxName first and tvTitle last. If a subclass
   * swaps two views of the same type, the code still compiles but the fields point at the wrong
   * views.
   */
  protected ActivityAddEditQxBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etQxName, ImageView ivBack, LinearLayout llAddStaff, LinearLayout llManager, RecyclerView rvAppQx, RecyclerView rvQxStaffList, RecyclerView rvWebQx, TextView tvMoreTitle, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQxName = etQxName;
    this.ivBack = ivBack;
    this.llAddStaff = llAddStaff;
    this.llManager = llManager;
    this.rvAppQx = rvAppQx;
    this.rvQxStaffList = rvQxStaffList;
    this.rvWebQx = rvWebQx;
    this.tvMoreTitle = tvMoreTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddEditQxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot false, the caller adds
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditQxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditQxBinding>inflateInternal(inflater, R.layout.activity_add_edit_qx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditQxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditQxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityAddEditQxBinding>inflateInternal(inflater, R.layout.activity_add_edit_qx, null, false, component);
  }

  public static ActivityAddEditQxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditQxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_add_edit_qx and casts it to this
    // type.
    return (ActivityAddEditQxBinding)bind(component, view, R.layout.activity_add_edit_qx);
  }
}
