/*
 * Exposes the item_topic_game_banner layout's root ConstraintLayout, its AutoHeightBanner and its
 * RectangleIndicator as typed final fields. Callers get an instance by inflating the layout
 * through one of the overloads or by binding a view that was already inflated. The runtime
 * resolves the concrete subclass, and that subclass supplies the views to the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class ItemTopicGameBannerBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightBanner banner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * The parameters follow field name order: banner, clContent, indicator. Here clContent is the
   * root view.
   */
  public ItemTopicGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightBanner banner, ConstraintLayout clContent, RectangleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clContent = clContent;
    this.indicator = indicator;
  }

  @NonNull
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate paths meet here, and the layout resource is the same for each.
    return ViewDataBinding.<ItemTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_topic_game_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a container.
    return ViewDataBinding.<ItemTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_topic_game_banner, null, false, component);
  }

  public static ItemTopicGameBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_topic_game_banner.
    return (ItemTopicGameBannerBinding)bind(component, view, R.layout.item_topic_game_banner);
  }
}
