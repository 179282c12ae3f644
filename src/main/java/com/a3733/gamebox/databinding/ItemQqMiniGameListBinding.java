/*
 * Holds the five id-bearing views of item_qq_mini_game_list as final fields, among them a
 * DownloadButton and the LinearLayout llDownload. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and returns new views. Both bind overloads
 * wrap a view tree already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them in;
 * the constructor only stores them, so the fields stay fixed.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemQqMiniGameListBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * The parameters come in the order downloadBtn, ivIcon, llDownload, tvName, tvTag, which the
   * subclass fills from slots 5, 1, 4, 2 and 3.
   */
  public ItemQqMiniGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton downloadBtn, ImageView ivIcon, LinearLayout llDownload, TextView tvName,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.ivIcon = ivIcon;
    this.llDownload = llDownload;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemQqMiniGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this is the same as root null and attachToRoot false with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQqMiniGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root. false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQqMiniGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines the binding class built, and component may be null.
    return ViewDataBinding.<ItemQqMiniGameListBinding>inflateInternal(inflater, R.layout.item_qq_mini_game_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQqMiniGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQqMiniGameListBinding>inflateInternal(inflater, R.layout.item_qq_mini_game_list, null, false, component);
  }

  /**
   * The view must be the root of an item_qq_mini_game_list inflation.
   */
  public static ItemQqMiniGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQqMiniGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, and the cast narrows it.
    return (ItemQqMiniGameListBinding)bind(component, view, R.layout.item_qq_mini_game_list);
  }
}
