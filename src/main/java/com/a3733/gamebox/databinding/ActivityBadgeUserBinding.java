/*
 * Keeps direct references to the views of the activity_badge_user layout. The inflate overloads
 * build that layout and the bind overloads wrap an existing tree of it. Every overload without a
 * component argument supplies DataBindingUtil's default component and forwards to one that takes
 * it. A concrete subclass passes the located views to the constructor, which stores each in a
 * final field.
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
import com.a3733.gamebox.widget.DetailLoadCommonLayout;

/**
 * Instances come from inflate or bind, which return a concrete subclass such as
 * ActivityBadgeUserBindingImpl that fills these fields.
 */
public abstract class ActivityBadgeUserBinding extends ViewDataBinding {
  @NonNull
  public final DetailLoadCommonLayout emptyView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView tvCheckMy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  /**
   * The view arguments are assigned in parameter order, so a subclass must pass them in exactly
   * this order, emptyView first and tvNickname last.
   */
  public ActivityBadgeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailLoadCommonLayout emptyView, ImageView ivAvatar, ImageView ivBadge,
      ConstraintLayout llName, TextView tvCheckMy, TextView tvDesc, TextView tvGetNumber,
      TextView tvName, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.llName = llName;
    this.tvCheckMy = tvCheckMy;
    this.tvDesc = tvDesc;
    this.tvGetNumber = tvGetNumber;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ActivityBadgeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is only used for layout params unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBadgeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent, so the result is a detached tree suitable for
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels through here with the activity_badge_user resource id, so changing the
    // layout file changes what every overload builds.
    return ViewDataBinding.<ActivityBadgeUserBinding>inflateInternal(inflater, R.layout.activity_badge_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the root view gets no parent layout params.
    return ViewDataBinding.<ActivityBadgeUserBinding>inflateInternal(inflater, R.layout.activity_badge_user, null, false, component);
  }

  public static ActivityBadgeUserBinding bind(@NonNull View view) {
    // Uses the default component; the view passed must be the root of an activity_badge_user tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding checks the tree against activity_badge_user before the cast to this type.
    return (ActivityBadgeUserBinding)bind(component, view, R.layout.activity_badge_user);
  }
}
