/*
 * Gives typed access to the close icon, main image and tvAccept text of the dialog_new_user layout
 * through three final fields, and offers static factories to inflate that layout or bind an
 * already inflated view. Overloads without a component fill in DataBindingUtil's default component
 * and forward to deprecated versions. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_new_user and cast the result to this type.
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

public abstract class DialogNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAccept;

  /**
   * Stores the views as given; the subclass decides which slot of the inflated tree each one comes
   * from.
   */
  public DialogNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage, TextView tvAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvAccept = tvAccept;
  }

  public static DialogNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewUserBinding)bind(component, view, R.layout.dialog_new_user);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewUserBinding)inflateInternal(inflater, R.layout.dialog_new_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogNewUserBinding)inflateInternal(inflater, R.layout.dialog_new_user, null, false, component);
  }
}
