/*
 * Gives typed access to the item_up_home_news layout, which has seventeen views. These include
 * three ConstraintLayout sections, a recently-played RecyclerView, an icon card, text fields for
 * name, version, size and description, and download, close and more controls. The constructor only
 * stores views passed in by a concrete class. The inflate overloads all end in the four-argument
 * one, which calls inflateInternal with this layout id. The bind overloads return the binding
 * attached to an existing view, cast to this type.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecentlyPlay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final CardView cvIcon;

  /**
   * Typed as a plain View, so only base View methods are available through this field.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecentlyPlay;

  /**
   * The concrete class fills this from slot 0, which makes llContent the root view of the layout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Only the RecyclerView is exposed here. Its adapter and layout manager must be set by the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recentlyPlayRv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecentlyPlay;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * The seventeen views arrive in alphabetical parameter order. The concrete class must pass its
   * array slots in exactly this sequence, or a cast would pair the wrong view with a field.
   */
  public ItemUpHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecentlyPlay, ConstraintLayout clTop, ConstraintLayout clUpdate,
      CardView cvIcon, View divideLine, TextView downloadBtn, ImageView ivClose, ImageView ivMore,
      ImageView ivRecentlyPlay, LinearLayout llContent, LinearLayout llOther,
      RecyclerView recentlyPlayRv, TextView tvDesc, TextView tvName, TextView tvRecentlyPlay,
      TextView tvSize, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecentlyPlay = clRecentlyPlay;
    this.clTop = clTop;
    this.clUpdate = clUpdate;
    this.cvIcon = cvIcon;
    this.divideLine = divideLine;
    this.downloadBtn = downloadBtn;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivRecentlyPlay = ivRecentlyPlay;
    this.llContent = llContent;
    this.llOther = llOther;
    this.recentlyPlayRv = recentlyPlayRv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRecentlyPlay = tvRecentlyPlay;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the root to a container.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates item_up_home_news and returns its
    // binding.
    return ViewDataBinding.<ItemUpHomeNewsBinding>inflateInternal(inflater, R.layout.item_up_home_news, root, attachToRoot, component);
  }

  public static ItemUpHomeNewsBinding bind(@NonNull View view) {
    // Uses the default component and defers to the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the view was inflated from
    // item_up_home_news.
    return (ItemUpHomeNewsBinding)bind(component, view, R.layout.item_up_home_news);
  }
}
