/*
 * Holds typed references to the four views of the dialog_open_hmy_vip layout: two images and two
 * text buttons (tvOpen and tvCancel). The inflate overloads all finish in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads finish in
 * ViewDataBinding.bind, so the library picks the concrete subclass. The fields are public final
 * and set once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogOpenHmyVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpen;

  /**
   * Only subclasses call this, passing views in ivAd, ivTitle, tvCancel, tvOpen order.
   */
  public DialogOpenHmyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, ImageView ivTitle, TextView tvCancel, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivTitle = ivTitle;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogOpenHmyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenHmyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenHmyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenHmyVipBinding>inflateInternal(inflater, R.layout.dialog_open_hmy_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenHmyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout params.
    return ViewDataBinding.<DialogOpenHmyVipBinding>inflateInternal(inflater, R.layout.dialog_open_hmy_vip, null, false, component);
  }

  public static DialogOpenHmyVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenHmyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenHmyVipBinding)bind(component, view, R.layout.dialog_open_hmy_vip);
  }
}
