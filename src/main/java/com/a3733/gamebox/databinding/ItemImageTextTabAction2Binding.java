/*
 * Holds typed references to the three views of item_image_text_tab_action2: a LinearLayout named
 * flContent, a RatioImageView icon and a title TextView. Static inflate overloads build the
 * layout, and bind overloads wrap a view already built from it; each variant without a component
 * uses the default one. The implementation in this document passes the root itself as flContent.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.RatioImageView;
import com.a3733.gamebox.R;

public abstract class ItemImageTextTabAction2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final RatioImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation in
   * this document passes 0.
   */
  public ItemImageTextTabAction2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flContent, RatioImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemImageTextTabAction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageTextTabAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextTabAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextTabAction2Binding>inflateInternal(inflater, R.layout.item_image_text_tab_action2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageTextTabAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<ItemImageTextTabAction2Binding>inflateInternal(inflater, R.layout.item_image_text_tab_action2, null, false, component);
  }

  public static ItemImageTextTabAction2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTextTabAction2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_image_text_tab_action2.
    return (ItemImageTextTabAction2Binding)bind(component, view, R.layout.item_image_text_tab_action2);
  }
}
