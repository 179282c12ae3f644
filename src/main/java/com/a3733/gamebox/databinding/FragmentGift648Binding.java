/*
 * Gives typed access to the single RecyclerView of the fragment_gift_648 layout, with static
 * factories that inflate that layout or bind an existing root. The default-component overloads
 * fetch DataBindingUtil.getDefaultComponent() and delegate. The rest call inflateInternal or the
 * inherited bind with this layout's id, so the object returned is the concrete subclass the
 * library pairs with this layout.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class FragmentGift648Binding extends ViewDataBinding {
  /**
   * Non-null once the binding is built; the concrete subclass sets it from mapped slot 1.
   */
  @NonNull
  public final RecyclerView rvFilter;

  public FragmentGift648Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static FragmentGift648Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The container supplies layout params for the root, and attachToRoot false leaves adding it to
   * the caller.
   */
  @NonNull
  public static FragmentGift648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGift648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGift648Binding>inflateInternal(inflater, R.layout.fragment_gift_648, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGift648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and its layout_ attributes
    // are not applied.
    return ViewDataBinding.<FragmentGift648Binding>inflateInternal(inflater, R.layout.fragment_gift_648, null, false, component);
  }

  public static FragmentGift648Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGift648Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGift648Binding)bind(component, view, R.layout.fragment_gift_648);
  }
}
