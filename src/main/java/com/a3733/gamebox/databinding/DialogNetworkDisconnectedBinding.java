/*
 * Holds typed references to the six views of the dialog_network_disconnected layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that pass R.layout.dialog_network_disconnected to ViewDataBinding. ViewDataBinding
 * then returns the concrete binding, whose constructor fills these fields; nothing here sets text
 * or listeners.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogNetworkDisconnectedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tryBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already looked up and cast; the fields are final, so they
   * cannot be swapped after construction.
   */
  public DialogNetworkDisconnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView image, ImageView ivClose,
      TextView tryBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.image = image;
    this.ivClose = ivClose;
    this.tryBtn = tryBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNetworkDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller must place it,
    // for example as a dialog's content view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetworkDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetworkDisconnectedBinding>inflateInternal(inflater, R.layout.dialog_network_disconnected, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNetworkDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNetworkDisconnectedBinding>inflateInternal(inflater, R.layout.dialog_network_disconnected, null, false, component);
  }

  public static DialogNetworkDisconnectedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkDisconnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the result is cast to this type, so the view
    // must come from dialog_network_disconnected.
    return (DialogNetworkDisconnectedBinding)bind(component, view, R.layout.dialog_network_disconnected);
  }
}
