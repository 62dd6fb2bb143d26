/*
 * Exposes the ten id'd views of activity_data_select as public final fields, set by the protected
 * constructor from views that a subclass has found. The inflate overloads create the layout
 * through inflateInternal, and the bind overloads wrap an already inflated view. Each form that
 * omits the component uses DataBindingUtil's default component.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;

/**
 * Typed handles to the id'd views of R.layout.activity_data_select.
 */
public abstract class ActivityDataSelectBinding extends ViewDataBinding {
  /**
   * A platform DatePicker; the subclass casts the data_picker view to it.
   */
  @NonNull
  public final DatePicker dataPicker;

  /**
   * HeaderView is a project class, so the header view in the layout must be of that class or a
   * subclass of it.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout ll21;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectTime1;

  @NonNull
  public final TextView tvSelectTime2;

  /**
   * Typed only as View, so nothing beyond View methods is available without a further cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * The parameters run dataPicker, header, ll21, ll22, tvDelete, tvSelectTime, tvSelectTime1,
   * tvSelectTime2, v1, v2. Because there are four TextView and two View slots, a swapped argument
   * would still compile.
   */
  protected ActivityDataSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker dataPicker, HeaderView header, LinearLayout ll21, LinearLayout ll22, TextView tvDelete, TextView tvSelectTime, TextView tvSelectTime1, TextView tvSelectTime2, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataPicker = dataPicker;
    this.header = header;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.tvDelete = tvDelete;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTime1 = tvSelectTime1;
    this.tvSelectTime2 = tvSelectTime2;
    this.v1 = v1;
    this.v2 = v2;
  }

  @NonNull
  public static ActivityDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_data_select into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityDataSelectBinding>inflateInternal(inflater, R.layout.activity_data_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false flag leave the view detached.
    return ViewDataBinding.<ActivityDataSelectBinding>inflateInternal(inflater, R.layout.activity_data_select, null, false, component);
  }

  public static ActivityDataSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout and view, and the cast narrows it.
    return (ActivityDataSelectBinding)bind(component, view, R.layout.activity_data_select);
  }
}
