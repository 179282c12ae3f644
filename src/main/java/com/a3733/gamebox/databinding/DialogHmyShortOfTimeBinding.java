/*
 * Exposes the nine views of the dialog_hmy_short_of_time layout that carry ids as typed fields.
 * These are the clSvip container, the ivClose and ivShortTime images, a line view, and the tvMsg,
 * tvOpen, tvShortTime, tvSvipDesc and tvSvipTitle texts. The static inflate and bind methods all
 * route into ViewDataBinding with R.layout.dialog_hmy_short_of_time. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogHmyShortOfTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSvip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShortTime;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShortTime;

  @NonNull
  public final TextView tvSvipDesc;

  @NonNull
  public final TextView tvSvipTitle;

  /**
   * Assigns each view to its field in alphabetical parameter order. The subclass casts its slots
   * to match this order, so reordering parameters here would shift views into the wrong fields.
   */
  public DialogHmyShortOfTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSvip, ImageView ivClose, ImageView ivShortTime, View line, TextView tvMsg,
      TextView tvOpen, TextView tvShortTime, TextView tvSvipDesc, TextView tvSvipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSvip = clSvip;
    this.ivClose = ivClose;
    this.ivShortTime = ivShortTime;
    this.line = line;
    this.tvMsg = tvMsg;
    this.tvOpen = tvOpen;
    this.tvShortTime = tvShortTime;
    this.tvSvipDesc = tvSvipDesc;
    this.tvSvipTitle = tvSvipTitle;
  }

  /**
   * Inflates without a parent by forwarding to the component overload, which uses a null root and
   * attachToRoot false. The caller attaches the returned root.
   */
  @NonNull
  public static DialogHmyShortOfTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component. The root is only made the parent of the inflated view
   * when attachToRoot is true.
   */
  @NonNull
  public static DialogHmyShortOfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmyShortOfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHmyShortOfTimeBinding>inflateInternal(inflater, R.layout.dialog_hmy_short_of_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHmyShortOfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHmyShortOfTimeBinding>inflateInternal(inflater, R.layout.dialog_hmy_short_of_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_hmy_short_of_time, forwarding with the default
   * component.
   */
  public static DialogHmyShortOfTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHmyShortOfTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (DialogHmyShortOfTimeBinding)bind(component, view, R.layout.dialog_hmy_short_of_time);
  }
}
