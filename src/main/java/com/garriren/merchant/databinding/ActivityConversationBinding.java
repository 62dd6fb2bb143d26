/*
 * Gives typed access to the three id'd views of activity_conversation through public final fields,
 * which a subclass sets by calling the protected constructor. The inflate overloads create the
 * layout and its binding, and the bind overloads wrap an existing view. Calls without a component
 * forward DataBindingUtil's default component, and each path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_conversation.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.activity_conversation.
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakRe;

  /**
   * Typed as FrameLayout; the subclass casts the container slot to this type, so the layout must
   * match.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this exact order: breakRe, container, tvTitle.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakRe, FrameLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakRe = breakRe;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_conversation, adding it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation, so the layout's own root params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag keep the inflated tree detached.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout and view, then casts it to this class.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
