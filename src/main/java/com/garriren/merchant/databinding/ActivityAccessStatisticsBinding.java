/*
 * Gives typed, final references to the id'd views of the activity_access_statistics layout: a
 * LineChart, a plain title bar View and eight TextViews. The static inflate methods create a new
 * view tree with its binding, while bind wraps a view tree already inflated from this layout. A
 * subclass fills the fields through the protected constructor.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Typed handles to the id'd views of R.layout.activity_access_statistics.
 */
public abstract class ActivityAccessStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView puguang;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvExposureNum;

  /**
   * Views arrive in alphabetical order of field name, chart first and tvExposureNum last, so a
   * subclass must pass them in that order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityAccessStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart chart, TextView endTime, TextView lookNum, TextView puguang, TextView search, TextView startTime, TextView time, View titleBar, TextView tvBrowseNum, TextView tvExposureNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.endTime = endTime;
    this.lookNum = lookNum;
    this.puguang = puguang;
    this.search = search;
    this.startTime = startTime;
    this.time = time;
    this.titleBar = titleBar;
    this.tvBrowseNum = tvBrowseNum;
    this.tvExposureNum = tvExposureNum;
  }

  @NonNull
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessStatisticsBinding>inflateInternal(inflater, R.layout.activity_access_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is not added to any
    // ViewGroup and the caller must place it.
    return ViewDataBinding.<ActivityAccessStatisticsBinding>inflateInternal(inflater, R.layout.activity_access_statistics, null, false, component);
  }

  public static ActivityAccessStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityAccessStatisticsBinding)bind(component, view, R.layout.activity_access_statistics);
  }
}
