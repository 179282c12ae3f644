/*
 * Gives typed access to five views of the item_pc_cloud_game_more_list layout, including a
 * ListHorizontalScrollView, with static factories that inflate the layout or bind an existing
 * view. All inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and fill
 * in DataBindingUtil's default component when none is given. The constructor only stores the views
 * a subclass hands in.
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

public abstract class ItemPcCloudGameMoreListBinding extends ViewDataBinding {
  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * tvIntro and tvName are both TextView, so swapping those two arguments compiles but binds each
   * field to the other's view.
   */
  public ItemPcCloudGameMoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListHorizontalScrollView hsvCenter, ImageView ivIcon,
      LinearLayout layoutTag, TextView tvIntro, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which layout is inflated; the other inflate overloads only
    // add defaults and delegate.
    return ViewDataBinding.<ItemPcCloudGameMoreListBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_more_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameMoreListBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_more_list, null, false, component);
  }

  public static ItemPcCloudGameMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPcCloudGameMoreListBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast relies on the view having been inflated from item_pc_cloud_game_more_list.
    return (ItemPcCloudGameMoreListBinding)bind(component, view, R.layout.item_pc_cloud_game_more_list);
  }
}
