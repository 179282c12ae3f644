/*
 * Holds typed references to the sixteen views of the dialog_open_account_detail layout: a header
 * with title and close icon, a game section with icon, names and old and new prices, a role
 * description, and a server section with icon and publish time above a buy button. The four
 * inflate overloads collapse into two calls to ViewDataBinding.inflateInternal with that layout
 * id. The two bind overloads collapse into ViewDataBinding.bind, so the library picks the concrete
 * subclass. All fields are public final and set once in the constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogOpenAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final View gameLine;

  @NonNull
  public final ImageView ivClose;

  /**
   * The game and server icons are ShapeableImageView, so callers can set their corner shapes in
   * code as well as load images into them.
   */
  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final ShapeableImageView ivServerIcon;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLabelFree;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRoleDesc;

  @NonNull
  public final TextView tvRoleDescTitle;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerPublishTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yuanSign;

  /**
   * Only subclasses call this; the sixteen view arguments follow the field order here, so a
   * subclass that reorders its array slots must still pass them in this order.
   */
  public DialogOpenAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gameLine, ImageView ivClose, ShapeableImageView ivGameIcon,
      ShapeableImageView ivServerIcon, View titleLine, TextView tvBuy, TextView tvGameName,
      TextView tvLabelFree, TextView tvNewPrice, TextView tvOldPrice, TextView tvRoleDesc,
      TextView tvRoleDescTitle, TextView tvServerName, TextView tvServerPublishTime,
      TextView tvTitle, TextView yuanSign) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLine = gameLine;
    this.ivClose = ivClose;
    this.ivGameIcon = ivGameIcon;
    this.ivServerIcon = ivServerIcon;
    this.titleLine = titleLine;
    this.tvBuy = tvBuy;
    this.tvGameName = tvGameName;
    this.tvLabelFree = tvLabelFree;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvRoleDesc = tvRoleDesc;
    this.tvRoleDescTitle = tvRoleDescTitle;
    this.tvServerName = tvServerName;
    this.tvServerPublishTime = tvServerPublishTime;
    this.tvTitle = tvTitle;
    this.yuanSign = yuanSign;
  }

  @NonNull
  public static DialogOpenAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller must add getRoot() to
    // a container or set it as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenAccountDetailBinding>inflateInternal(inflater, R.layout.dialog_open_account_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from the layout's root tag are not resolved
    // against any parent.
    return ViewDataBinding.<DialogOpenAccountDetailBinding>inflateInternal(inflater, R.layout.dialog_open_account_detail, null, false, component);
  }

  public static DialogOpenAccountDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the general binding type returned by ViewDataBinding.bind.
    return (DialogOpenAccountDetailBinding)bind(component, view, R.layout.dialog_open_account_detail);
  }
}
