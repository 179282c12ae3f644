/*
 * Holds a typed reference to the single TextView (tvFilter) of the item_648_welfare_filter layout,
 * plus static ways to inflate that layout or bind an already inflated root view to it. Overloads
 * without a component pass the default one, and every overload ends in inflateInternal or bind
 * with this layout.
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

public abstract class Item648WelfareFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilter;

  /**
   * Called by a concrete subclass once the view is found; the field is final and never reassigned.
   */
  public Item648WelfareFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static Item648WelfareFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item648WelfareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item648WelfareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item648WelfareFilterBinding>inflateInternal(inflater, R.layout.item_648_welfare_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Item648WelfareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<Item648WelfareFilterBinding>inflateInternal(inflater, R.layout.item_648_welfare_filter, null, false, component);
  }

  public static Item648WelfareFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item648WelfareFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on that.
    return (Item648WelfareFilterBinding)bind(component, view, R.layout.item_648_welfare_filter);
  }
}
