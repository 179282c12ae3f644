/*
 * Gives typed access to the three card views of the fragment_game_detail_gift_gift layout, plus
 * static factories that inflate the layout or wrap an existing view. Every factory funnels into
 * inflateInternal or the inherited bind with this one layout id. The default-component overloads
 * just add DataBindingUtil.getDefaultComponent() before they delegate. The constructor stores the
 * views once, and the final fields never change afterwards.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class FragmentGameDetailGiftGiftBinding extends ViewDataBinding {
  /**
   * Non-null because the concrete subclass fills all three fields from the mapped views before it
   * returns the binding.
   */
  @NonNull
  public final MyHmyCardView all;

  @NonNull
  public final MyHmyCardView notReceived;

  @NonNull
  public final MyHmyCardView received;

  /**
   * The cards are stored in the parameter order all, notReceived, received. Callers must keep that
   * order: all three share one type, so a swap would still compile.
   */
  public FragmentGameDetailGiftGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHmyCardView all, MyHmyCardView notReceived, MyHmyCardView received) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.notReceived = notReceived;
    this.received = received;
  }

  @NonNull
  public static FragmentGameDetailGiftGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the root takes the container's layout params but is not added to it;
   * add getRoot() yourself when needed.
   */
  @NonNull
  public static FragmentGameDetailGiftGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftGiftBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftGiftBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_gift, null, false, component);
  }

  /**
   * Only valid for a view that is the root of fragment_game_detail_gift_gift.
   */
  public static FragmentGameDetailGiftGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailGiftGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameDetailGiftGiftBinding)bind(component, view, R.layout.fragment_game_detail_gift_gift);
  }
}
