/*
 * Gives typed access to the views of the fragment_game_detail_gift_voucher layout, three cards and
 * a help text view, with static factories that inflate the layout or bind an existing root. Every
 * inflate overload reaches inflateInternal and every bind overload reaches the inherited bind,
 * both keyed by this one layout id. The default binding component is added when the caller passes
 * none. The constructor fills the final fields once.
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

public abstract class FragmentGameDetailGiftVoucherBinding extends ViewDataBinding {
  /**
   * Non-null once the binding is built, because the concrete subclass casts it from the mapped
   * views.
   */
  @NonNull
  public final MyHmyCardView all;

  @NonNull
  public final TextView help;

  @NonNull
  public final MyHmyCardView notReceived;

  @NonNull
  public final MyHmyCardView received;

  /**
   * The parameter order is all, help, notReceived, received, which differs from the order the
   * subclass numbers the ids in. Match each argument by name, not by its position in that table.
   */
  public FragmentGameDetailGiftVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHmyCardView all, TextView help, MyHmyCardView notReceived,
      MyHmyCardView received) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.help = help;
    this.notReceived = notReceived;
    this.received = received;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGameDetailGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDetailGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftVoucherBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftVoucherBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_voucher, null, false, component);
  }

  /**
   * Needs a view that is the root of fragment_game_detail_gift_voucher.
   */
  public static FragmentGameDetailGiftVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailGiftVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameDetailGiftVoucherBinding)bind(component, view, R.layout.fragment_game_detail_gift_voucher);
  }
}
