/*
 * Exposes the single RecyclerView of the item_chip_mine_tab layout as a typed field, so callers
 * can reach it directly. The static bind and inflate overloads all end in ViewDataBinding's bind
 * or inflateInternal for this layout, filling in DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemChipMineTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  public ItemChipMineTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public static ItemChipMineTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChipMineTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chip_mine_tab, since the binding is looked
    // up by that layout id.
    return (ItemChipMineTabBinding)bind(component, view, R.layout.item_chip_mine_tab);
  }

  @NonNull
  public static ItemChipMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChipMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params while the view is left for the caller
    // to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChipMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChipMineTabBinding)inflateInternal(inflater, R.layout.item_chip_mine_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChipMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChipMineTabBinding)inflateInternal(inflater, R.layout.item_chip_mine_tab, null, false, component);
  }
}
