package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed access to yxldq_item_saved_click_point. The four views are assigned once, and a plain
 * Button is used here where the config row uses a card view.
 */
public abstract class YxldqItemSavedClickPointBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSavedName;

  public YxldqItemSavedClickPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLaunch, ImageView ivAppIcon, TextView tvAppName,
      TextView tvSavedName) {
    // Zero local fields: this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLaunch = btnLaunch;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvSavedName = tvSavedName;
  }

  @NonNull
  public static YxldqItemSavedClickPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static YxldqItemSavedClickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false give a root view without parent layout params.
    return ViewDataBinding.<YxldqItemSavedClickPointBinding>inflateInternal(inflater, R.layout.yxldq_item_saved_click_point, null, false, bindingComponent);
  }

  @NonNull
  public static YxldqItemSavedClickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still applies that parent's layout params but does
    // not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static YxldqItemSavedClickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<YxldqItemSavedClickPointBinding>inflateInternal(inflater, R.layout.yxldq_item_saved_click_point, root, attachToRoot, bindingComponent);
  }

  /**
   * Only for views inflated from yxldq_item_saved_click_point, since the layout id is checked
   * against the view's tag.
   */
  public static YxldqItemSavedClickPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static YxldqItemSavedClickPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this binding class.
    return (YxldqItemSavedClickPointBinding)bind(bindingComponent, view, R.layout.yxldq_item_saved_click_point);
  }
}
