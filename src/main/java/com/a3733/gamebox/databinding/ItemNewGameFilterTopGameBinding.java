/*
 * Holds ready references to seven views of the item_new_game_filter_top_game layout, among them
 * three MyHmyCardView containers (cardBg, discountLayout, libaoCard), the icon image and the
 * discount, hotNum and title text views. Static factories either inflate that layout or wrap a
 * view already inflated from it. Inflation overloads all end in ViewDataBinding.inflateInternal
 * with this layout id, and bind overloads end in ViewDataBinding.bind. The component-free
 * overloads pass DataBindingUtil's default component. A concrete subclass finds the views and
 * supplies them in constructor order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class ItemNewGameFilterTopGameBinding extends ViewDataBinding {
  @NonNull
  public final MyHmyCardView cardBg;

  @NonNull
  public final TextView discount;

  @NonNull
  public final MyHmyCardView discountLayout;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MyHmyCardView libaoCard;

  @NonNull
  public final TextView title;

  /**
   * Stores the seven views found by the subclass; _localFieldCount goes to the parent as given,
   * and the shown subclass passes 0.
   */
  public ItemNewGameFilterTopGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHmyCardView cardBg, TextView discount, MyHmyCardView discountLayout,
      TextView hotNum, ImageView icon, MyHmyCardView libaoCard, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.hotNum = hotNum;
    this.icon = icon;
    this.libaoCard = libaoCard;
    this.title = title;
  }

  @NonNull
  public static ItemNewGameFilterTopGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and its XML layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewGameFilterTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameFilterTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_new_game_filter_top_game through the given inflater and
    // returns its binding; root serves as parent, and the views are attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemNewGameFilterTopGameBinding>inflateInternal(inflater, R.layout.item_new_game_filter_top_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewGameFilterTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the result must be
    // added to a parent by the caller.
    return ViewDataBinding.<ItemNewGameFilterTopGameBinding>inflateInternal(inflater, R.layout.item_new_game_filter_top_game, null, false, component);
  }

  public static ItemNewGameFilterTopGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGameFilterTopGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by this layout id before the cast, so the view must be the
    // root of an item_new_game_filter_top_game inflation.
    return (ItemNewGameFilterTopGameBinding)bind(component, view, R.layout.item_new_game_filter_top_game);
  }
}
