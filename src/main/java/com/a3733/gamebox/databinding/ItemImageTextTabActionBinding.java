/*
 * Holds typed references to the three views of item_image_text_tab_action: a FrameLayout named
 * flContent, a RatioImageView icon and a title TextView. Inflate overloads build the layout, and
 * bind overloads wrap a view already built from it; overloads without a component pass the default
 * one. The implementation in this document supplies the root itself as flContent.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.RatioImageView;
import com.a3733.gamebox.R;

public abstract class ItemImageTextTabActionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RatioImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount counts the observable fields the subclass watches; the implementation in this
   * document passes 0.
   */
  public ItemImageTextTabActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, RatioImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemImageTextTabActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageTextTabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextTabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextTabActionBinding>inflateInternal(inflater, R.layout.item_image_text_tab_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageTextTabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller adds the returned root
    // view.
    return ViewDataBinding.<ItemImageTextTabActionBinding>inflateInternal(inflater, R.layout.item_image_text_tab_action, null, false, component);
  }

  public static ItemImageTextTabActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTextTabActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_image_text_tab_action.
    return (ItemImageTextTabActionBinding)bind(component, view, R.layout.item_image_text_tab_action);
  }
}
