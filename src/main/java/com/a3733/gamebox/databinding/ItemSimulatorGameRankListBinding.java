/*
 * Holds typed references to seven views of the item_simulator_game_rank_list layout, among them a
 * DownloadButton and a ListHorizontalScrollView. It offers static factories that either inflate
 * that layout or bind a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those hand
 * R.layout.item_simulator_game_rank_list to ViewDataBinding, so the result is this layout's
 * binding.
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

public abstract class ItemSimulatorGameRankListBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * The seven views are taken in alphabetical field order, not layout order, so a subclass must
   * match each argument to the field name it fills.
   */
  public ItemSimulatorGameRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton downloadButton, ListHorizontalScrollView hsvCenter,
      ImageView ivIcon, LinearLayout llDownload, TextView tvDescribe, TextView tvName,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.llDownload = llDownload;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemSimulatorGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent only lends layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimulatorGameRankListBinding>inflateInternal(inflater, R.layout.item_simulator_game_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulatorGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimulatorGameRankListBinding>inflateInternal(inflater, R.layout.item_simulator_game_rank_list, null, false, component);
  }

  public static ItemSimulatorGameRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulatorGameRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this layout's binding type, which holds when the view came from
    // item_simulator_game_rank_list.
    return (ItemSimulatorGameRankListBinding)bind(component, view, R.layout.item_simulator_game_rank_list);
  }
}
