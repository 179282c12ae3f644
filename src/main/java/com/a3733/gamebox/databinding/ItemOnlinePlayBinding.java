/*
 * Gives typed access to the views of the item_online_play layout, and builds that binding either
 * by inflating the layout or by wrapping a view that is already inflated. Every static factory
 * reaches ViewDataBinding with R.layout.item_online_play. The overloads without a component first
 * fetch DataBindingUtil.getDefaultComponent() and pass it on. The concrete subclass fills the two
 * view fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemOnlinePlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only stores the views it is given, so callers must pass views already found in the inflated
   * tree; the fields are final and are set only here.
   */
  public ItemOnlinePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemOnlinePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlinePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlinePlayBinding>inflateInternal(inflater, R.layout.item_online_play, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the root
   * view to a container itself.
   */
  @NonNull
  public static ItemOnlinePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlinePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlinePlayBinding>inflateInternal(inflater, R.layout.item_online_play, null, false, component);
  }

  public static ItemOnlinePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was built from item_online_play, because bind is asked for exactly
   * that layout id.
   */
  @Deprecated
  public static ItemOnlinePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlinePlayBinding)bind(component, view, R.layout.item_online_play);
  }
}
