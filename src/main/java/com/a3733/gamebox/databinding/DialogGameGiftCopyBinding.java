/*
 * Gives typed access to the gift-copy dialog's views: the gift name, the usage text, a dismiss
 * text, and a DownloadButton. Inflating or binding always goes through the dialog_game_gift_copy
 * layout id. The constructor stores the four views once, in parameter order, for callers to read
 * directly.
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
import com.a3733.gamebox.download.DownloadButton;

/**
 * Subclasses supply the found views; callers hold this abstract type.
 */
public abstract class DialogGameGiftCopyBinding extends ViewDataBinding {
  /**
   * An app-specific download widget, held as its own class so its methods need no cast.
   */
  @NonNull
  public final DownloadButton mDownloadButton;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvKnowIt;

  @NonNull
  public final TextView tvUsage;

  /**
   * Three TextViews share a type here, so arguments must keep this exact order or fields end up on
   * the wrong views.
   */
  public DialogGameGiftCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton mDownloadButton, TextView tvGiftName, TextView tvKnowIt, TextView tvUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDownloadButton = mDownloadButton;
    this.tvGiftName = tvGiftName;
    this.tvKnowIt = tvKnowIt;
    this.tvUsage = tvUsage;
  }

  @NonNull
  public static DialogGameGiftCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with the default component, via the overload that passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameGiftCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameGiftCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false borrows only root's layout parameters.
    return ViewDataBinding.<DialogGameGiftCopyBinding>inflateInternal(inflater, R.layout.dialog_game_gift_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameGiftCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false to the four-argument form.
    return ViewDataBinding.<DialogGameGiftCopyBinding>inflateInternal(inflater, R.layout.dialog_game_gift_copy, null, false, component);
  }

  public static DialogGameGiftCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameGiftCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_game_gift_copy for the layout-id lookup to produce this
    // type.
    return (DialogGameGiftCopyBinding)bind(component, view, R.layout.dialog_game_gift_copy);
  }
}
