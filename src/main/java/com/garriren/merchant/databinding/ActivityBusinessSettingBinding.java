/*
 * Exposes nine id'd views of its layout as non-null fields set once by the constructor a subclass
 * calls. These include two time pickers, a radio pair and a header widget from the app's own
 * packages. Instances come from inflate overloads, all ending in ViewDataBinding.inflateInternal
 * with this layout id, or from bind on a view already holding the layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so the two public entry points never need
 * one.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;
import com.garriren.merchant.base.HeaderView;
import com.garriren.merchant.widget.CustomizeTimePicker;

/**
 * Typed handles to the id'd views of R.layout.activity_business_setting.
 */
public abstract class ActivityBusinessSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustomizeMessage;

  @NonNull
  public final EditText etNotTimeMessage;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RadioButton radioCustomize;

  @NonNull
  public final RadioButton radioDefault;

  @NonNull
  public final CustomizeTimePicker timePickerEnd;

  @NonNull
  public final CustomizeTimePicker timePickerStart;

  @NonNull
  public final TextView tvDefaultTip;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters match field order; _localFieldCount is the number of observable fields the base
   * class tracks, and the shown subclass passes 0.
   */
  protected ActivityBusinessSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCustomizeMessage, EditText etNotTimeMessage, HeaderView header, RadioButton radioCustomize, RadioButton radioDefault, CustomizeTimePicker timePickerEnd, CustomizeTimePicker timePickerStart, TextView tvDefaultTip, TextView tvSave) {
    // The base class is built with the root before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomizeMessage = etCustomizeMessage;
    this.etNotTimeMessage = etNotTimeMessage;
    this.header = header;
    this.radioCustomize = radioCustomize;
    this.radioDefault = radioDefault;
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
    this.tvDefaultTip = tvDefaultTip;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityBusinessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<ActivityBusinessSettingBinding>inflateInternal(inflater, R.layout.activity_business_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBusinessSettingBinding>inflateInternal(inflater, R.layout.activity_business_setting, null, false, component);
  }

  public static ActivityBusinessSettingBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class.
    return (ActivityBusinessSettingBinding)bind(component, view, R.layout.activity_business_setting);
  }
}
