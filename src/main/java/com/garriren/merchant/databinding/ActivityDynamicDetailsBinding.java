/*
 * Exposes the fourteen id'd views of activity_dynamic_details as public final fields, filled by
 * the protected constructor in a fixed argument order. Two of them use project widget classes,
 * MZBannerView and CoverVideoPlayer, so the layout must declare those exact types at those ids.
 * The static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an already inflated view. The forms without a component pass
 * DataBindingUtil's default component to the forms that take one.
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
import com.garriren.merchant.widget.CoverVideoPlayer;
import com.garriren.merchant.widget.mbanner.MZBannerView;

/**
 * Typed handles to the id'd views of R.layout.activity_dynamic_details.
 */
public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  /**
   * Typed as the project MZBannerView, so the banner view in the layout must be that class.
   */
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Typed as the project CoverVideoPlayer, so the gsy_video_player view must be that class.
   */
  @NonNull
  public final CoverVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopicTitle;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView relation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSceneTitle;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * The subclass must pass the views as banner, bottom, gsyVideoPlayer, head, ivBack,
   * llTopicTitle, lookNum, name, relation, tvDate, tvDesc, tvSceneTitle, tvTitlename,
   * tvTopicTitle. Several neighbours share a type, so a swap would compile unnoticed.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MZBannerView banner, LinearLayout bottom, CoverVideoPlayer gsyVideoPlayer, ImageView head, ImageView ivBack, LinearLayout llTopicTitle, TextView lookNum, TextView name, TextView relation, TextView tvDate, TextView tvDesc, TextView tvSceneTitle, TextView tvTitlename, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottom = bottom;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.head = head;
    this.ivBack = ivBack;
    this.llTopicTitle = llTopicTitle;
    this.lookNum = lookNum;
    this.name = name;
    this.relation = relation;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSceneTitle = tvSceneTitle;
    this.tvTitlename = tvTitlename;
    this.tvTopicTitle = tvTopicTitle;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dynamic_details, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false flag keep the inflated tree detached.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding that ViewDataBinding.bind returns for this layout and view, then casts
    // it to this class.
    return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
  }
}
