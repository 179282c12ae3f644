/*
 * Holds the eight views of the item_pc_cloud_game_bottom layout, including a DownloadButton and a
 * ListHorizontalScrollView. It creates the binding either by inflating that layout or by binding
 * to a view already built from it. The inflate and bind overloads all lead to ViewDataBinding
 * calls keyed by R.layout.item_pc_cloud_game_bottom, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the views and passes them to the
 * constructor.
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

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemPcCloudGameBottomBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are final and set once here; the root CardView is not among them, so code that needs it
   * goes through getRoot().
   */
  public ItemPcCloudGameBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton downloadButton, ImageView headIcon,
      ListHorizontalScrollView hsvCenter, ImageView ivIcon, LinearLayout layoutTag,
      TextView tagView, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.headIcon = headIcon;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.tagView = tagView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPcCloudGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This four-argument form lets a caller supply its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemPcCloudGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameBottomBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPcCloudGameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout is built without parent layout parameters and is
   * not attached.
   */
  @NonNull
  @Deprecated
  public static ItemPcCloudGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameBottomBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_bottom, null, false, component);
  }

  public static ItemPcCloudGameBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to item_pc_cloud_game_bottom, because bind is asked for
   * exactly that layout id.
   */
  @Deprecated
  public static ItemPcCloudGameBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPcCloudGameBottomBinding)bind(component, view, R.layout.item_pc_cloud_game_bottom);
  }
}
