/*
 * Holds final references to the twelve id-bearing views of the item_photo_vp_new_game layout, so
 * callers can reach them without searching the view tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and returns new views. The bind overloads
 * wrap a view tree that was already inflated from the layout. Overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds the view instances
 * and passes them to the constructor, which only stores them, so each field is set once and never
 * changes.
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

public abstract class ItemPhotoVpNewGameBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ListHorizontalScrollView hsvBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivYinLeft;

  @NonNull
  public final ImageView ivYinRight;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llDownloadButton;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llMyDownload;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * The constructor receives views that the subclass has already located and casts nothing itself.
   * _localFieldCount goes to the base class, and the concrete subclass passes 0 because it
   * observes no fields.
   */
  public ItemPhotoVpNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton downloadButton, ListHorizontalScrollView hsvBottom, ImageView ivIcon,
      ImageView ivYinLeft, ImageView ivYinRight, LinearLayout layoutTag,
      LinearLayout llDownloadButton, LinearLayout llIntro, LinearLayout llMyDownload,
      TextView tvDescribe, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.hsvBottom = hsvBottom;
    this.ivIcon = ivIcon;
    this.ivYinLeft = ivYinLeft;
    this.ivYinRight = ivYinRight;
    this.layoutTag = layoutTag;
    this.llDownloadButton = llDownloadButton;
    this.llIntro = llIntro;
    this.llMyDownload = llMyDownload;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemPhotoVpNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so it is the same as calling with root null and attachToRoot false, plus
    // the default component. A parent's layout params are therefore not applied to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoVpNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root. With false, root only supplies
    // layout params for the returned tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoVpNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type inflateInternal builds, so the result can be typed as
    // this class. component may be null.
    return ViewDataBinding.<ItemPhotoVpNewGameBinding>inflateInternal(inflater, R.layout.item_photo_vp_new_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoVpNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent there is nothing to attach to, so null and false are passed to
    // inflateInternal.
    return ViewDataBinding.<ItemPhotoVpNewGameBinding>inflateInternal(inflater, R.layout.item_photo_vp_new_game, null, false, component);
  }

  public static ItemPhotoVpNewGameBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_photo_vp_new_game, for example one
    // reused inside an adapter's view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoVpNewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, and the cast narrows it to this
    // type.
    return (ItemPhotoVpNewGameBinding)bind(component, view, R.layout.item_photo_vp_new_game);
  }
}
