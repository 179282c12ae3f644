/*
 * Holds ready references to four views of the item_new_game_date layout: dayTv, llContainer,
 * monthTv and weekTv. It offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads reach ViewDataBinding.bind. The overloads without a
 * component supply DataBindingUtil's default one. A concrete subclass locates the views and passes
 * them through the constructor, whose parameters run in the order dayTv, llContainer, monthTv,
 * weekTv.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemNewGameDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView weekTv;

  /**
   * Stores views found by the subclass; _localFieldCount passes straight to the parent, and the
   * shown subclass gives 0.
   */
  public ItemNewGameDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTv, LinearLayout llContainer, TextView monthTv, TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.llContainer = llContainer;
    this.monthTv = monthTv;
    this.weekTv = weekTv;
  }

  @NonNull
  public static ItemNewGameDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its XML layout params are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewGameDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_new_game_date through the given inflater and returns its
    // binding; root is used as the parent, and the views join it only when attachToRoot is true.
    return ViewDataBinding.<ItemNewGameDateBinding>inflateInternal(inflater, R.layout.item_new_game_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewGameDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewGameDateBinding>inflateInternal(inflater, R.layout.item_new_game_date, null, false, component);
  }

  public static ItemNewGameDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGameDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by this layout id before the cast, so the view must be the
    // root of an item_new_game_date inflation.
    return (ItemNewGameDateBinding)bind(component, view, R.layout.item_new_game_date);
  }
}
