/*
 * Holds typed references to the views of the fragment_game_detail_gift_rebates layout, two cards
 * and a text view, with static factories that inflate the layout or bind an existing root. The
 * inflate overloads converge on inflateInternal and the bind overloads on the inherited bind, both
 * with this layout's id. Where the caller gives no binding component, the default one is added.
 * The fields are set once in the constructor and read directly by callers.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class FragmentGameDetailGiftRebatesBinding extends ViewDataBinding {
  @NonNull
  public final MyHmyCardView rebates;

  @NonNull
  public final MyHmyCardView strategy;

  @NonNull
  public final TextView tvHistory;

  /**
   * The views are stored as rebates, strategy, tvHistory, and the concrete subclass passes the
   * mapped views in exactly this order.
   */
  public FragmentGameDetailGiftRebatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHmyCardView rebates, MyHmyCardView strategy, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rebates = rebates;
    this.strategy = strategy;
    this.tvHistory = tvHistory;
  }

  /**
   * With no parent, the root's own layout_ attributes are not applied and the root comes back
   * unattached.
   */
  @NonNull
  public static FragmentGameDetailGiftRebatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDetailGiftRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the parent and the component are forwarded as given; the component is typed Object and is
   * not checked here.
   */
  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftRebatesBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_rebates, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftRebatesBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_rebates, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of this layout.
   */
  public static FragmentGameDetailGiftRebatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailGiftRebatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameDetailGiftRebatesBinding)bind(component, view, R.layout.fragment_game_detail_gift_rebates);
  }
}
