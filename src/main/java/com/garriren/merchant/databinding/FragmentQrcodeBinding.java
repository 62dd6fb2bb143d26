/*
 * Holds final, typed handles to five views of R.layout.fragment_qrcode: two ImageViews and three
 * TextViews. It also offers static factories to inflate the layout or bind an existing view. The
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind. Overloads with no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views a
 * subclass supplies.
 */
package com.garriren.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.R;

/**
 * Typed handles to the id'd views of R.layout.fragment_qrcode.
 */
public abstract class FragmentQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView codeNumber;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the five views unchanged; FragmentQrcodeBindingImpl passes 0 for _localFieldCount, so
   * no observable fields are tracked.
   */
  protected FragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView codeImage, TextView codeNumber, TextView codeTitle, ImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImage = codeImage;
    this.codeNumber = codeNumber;
    this.codeTitle = codeTitle;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only contributes layout params; with true,
    // the inflated view is added to it.
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attachToRoot, so the view has no parent after inflation.
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, null, false, component);
  }

  public static FragmentQrcodeBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_qrcode for the base bind to yield this type;
    // otherwise the cast has nothing valid to convert.
    return (FragmentQrcodeBinding)bind(component, view, R.layout.fragment_qrcode);
  }
}
