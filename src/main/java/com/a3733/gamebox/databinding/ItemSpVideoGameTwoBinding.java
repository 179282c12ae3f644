/*
 * Exposes the views of the item_sp_video_game_two layout as public final fields and offers static
 * ways to get them, either by binding a view that is already inflated or by inflating the layout.
 * Each overload passes through to the two-argument bind or the four-argument inflate. When the
 * caller gives no binding component, the default one is filled in. A concrete subclass locates the
 * views and hands them to the constructor.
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

public abstract class ItemSpVideoGameTwoBinding extends ViewDataBinding {
  @NonNull
  public final ListHorizontalScrollView hsvBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass located, each set once and never reassigned. _localFieldCount is
   * the number of observable fields the binding tracks; the subclass passes 0.
   */
  public ItemSpVideoGameTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListHorizontalScrollView hsvBottom, ImageView ivIcon, LinearLayout layoutTag, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvBottom = hsvBottom;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.tvName = tvName;
  }

  /**
   * Binds an already inflated view using the default component. The lookup is keyed by
   * item_sp_video_game_two, so the view should be that layout's root.
   */
  public static ItemSpVideoGameTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpVideoGameTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is resolved by this layout's id.
    return (ItemSpVideoGameTwoBinding)bind(component, view, R.layout.item_sp_video_game_two);
  }

  @NonNull
  public static ItemSpVideoGameTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, the inflater takes layout parameters from it, and attachToRoot decides
   * whether the new view is also added to root.
   */
  @NonNull
  public static ItemSpVideoGameTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpVideoGameTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSpVideoGameTwoBinding)inflateInternal(inflater, R.layout.item_sp_video_game_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpVideoGameTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached and without parent
    // layout parameters.
    return (ItemSpVideoGameTwoBinding)inflateInternal(inflater, R.layout.item_sp_video_game_two, null, false, component);
  }
}
