/*
 * Binds the dialog_game_detail_gift layout, which exposes no child views as fields; callers use
 * only the root. The inflate overloads differ in parent, attach flag, and binding component. Each
 * one ends in inflateInternal with this layout id, while bind wraps an existing root.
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

/**
 * No public view fields, because the layout gives no child an id that the binding tracks.
 */
public abstract class DialogGameDetailGiftBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  public DialogGameDetailGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and a null parent with attachToRoot false, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogGameDetailGiftBinding>inflateInternal(inflater, R.layout.dialog_game_detail_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameDetailGiftBinding>inflateInternal(inflater, R.layout.dialog_game_detail_gift, null, false, component);
  }

  public static DialogGameDetailGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameDetailGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root inflated from dialog_game_detail_gift, since the lookup uses
    // that layout id.
    return (DialogGameDetailGiftBinding)bind(component, view, R.layout.dialog_game_detail_gift);
  }
}
