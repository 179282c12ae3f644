/*
 * Holds final references to four id'd views of the item_chip_mine_tab_list layout: a LinearLayout
 * card, an icon ImageView, and the title and usbTitle TextViews. Callers use these typed fields
 * rather than id lookups. The static bind and inflate overloads all end in ViewDataBinding's bind
 * or inflateInternal for this layout, with DataBindingUtil's default component used when none is
 * passed.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemChipMineTabListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usbTitle;

  /**
   * Stores the views as passed, in field name order, after ViewDataBinding has kept the component,
   * root and observed field count.
   */
  public ItemChipMineTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout card, ImageView icon, TextView title, TextView usbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.title = title;
    this.usbTitle = usbTitle;
  }

  public static ItemChipMineTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChipMineTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_chip_mine_tab_list, since the binding is chosen
    // by that layout id.
    return (ItemChipMineTabListBinding)bind(component, view, R.layout.item_chip_mine_tab_list);
  }

  @NonNull
  public static ItemChipMineTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChipMineTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChipMineTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChipMineTabListBinding)inflateInternal(inflater, R.layout.item_chip_mine_tab_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChipMineTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root without parent layout params.
    return (ItemChipMineTabListBinding)inflateInternal(inflater, R.layout.item_chip_mine_tab_list, null, false, component);
  }
}
