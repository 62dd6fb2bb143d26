/*
 * Gives typed access to the single ListGSYVideoPlayer in R.layout.activity_play. Callers can
 * inflate a new tree or bind to an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the layout id to
 * ViewDataBinding. The videoPlayer field is final and is set once through the protected
 * constructor.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

/**
 * Typed handles to the id'd views of R.layout.activity_play.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ListGSYVideoPlayer videoPlayer;

  /**
   * ActivityPlayBindingImpl calls this with a local field count of 0 and the player taken from
   * slot 1 of its bindings array.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ListGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller is responsible for adding
    // getRoot() to a container.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from a different layout would make this cast fail, because the layout id
    // decides the class that is built.
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
