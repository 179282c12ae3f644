/*
 * Holds the two TextView fields of R.layout.detail_open_server_header and the static factories
 * that create a binding for that layout. The inflate overloads build a new view tree with
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one with
 * ViewDataBinding.bind. Both public forms fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DetailOpenServerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView tvDyOpen;

  /**
   * Both fields are final and set only here. A subclass passes the views in the order contactBtn,
   * then tvDyOpen.
   */
  public DetailOpenServerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactBtn, TextView tvDyOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBtn = contactBtn;
    this.tvDyOpen = tvDyOpen;
  }

  @NonNull
  public static DetailOpenServerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailOpenServerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailOpenServerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailOpenServerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailOpenServerHeaderBinding>inflateInternal(inflater, R.layout.detail_open_server_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailOpenServerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, matching the single-argument public overload.
    return ViewDataBinding.<DetailOpenServerHeaderBinding>inflateInternal(inflater, R.layout.detail_open_server_header, null, false, component);
  }

  @Deprecated
  public static DetailOpenServerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of detail_open_server_header.
    return (DetailOpenServerHeaderBinding) ViewDataBinding.bind(component, view, R.layout.detail_open_server_header);
  }
}
