/*
 * Holds typed references to the four views of the dialog_hmy_server_select layout that carry ids:
 * the rvServer list and the tvBack, tvSure and tvTitle text views. The static inflate and bind
 * methods all end in ViewDataBinding with R.layout.dialog_hmy_server_select. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed, and those component
 * overloads are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class DialogHmyServerSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are filled in parameter order: rvServer, tvBack, tvSure, tvTitle. A subclass has to
   * match this order when it casts its slots.
   */
  public DialogHmyServerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServer, TextView tvBack, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServer = rvServer;
    this.tvBack = tvBack;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent through the component overload, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static DialogHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root argument gives layout params, and it receives the inflated view only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHmyServerSelectBinding>inflateInternal(inflater, R.layout.dialog_hmy_server_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHmyServerSelectBinding>inflateInternal(inflater, R.layout.dialog_hmy_server_select, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating one. It uses the default
   * component.
   */
  public static DialogHmyServerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHmyServerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHmyServerSelectBinding)bind(component, view, R.layout.dialog_hmy_server_select);
  }
}
