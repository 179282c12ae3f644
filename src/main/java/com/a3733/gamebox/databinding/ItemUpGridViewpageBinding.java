/*
 * Gives typed access to the item_up_grid_viewpage layout through three final view fields and
 * offers static inflate and bind factories. Every inflate overload ends in the four-argument
 * version, which hands the layout id to inflateInternal. The shorter overloads fill in the default
 * component, or a null parent with attachToRoot false. The bind methods return the binding for an
 * existing view, cast to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.GridViewPager;
import com.a3733.gamebox.R;

public abstract class ItemUpGridViewpageBinding extends ViewDataBinding {
  @NonNull
  public final GridViewPager gridViewpager;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  /**
   * The int tells the base class how many observable local fields the concrete class tracks. The
   * views arrive already found and cast, so this only stores them.
   */
  public ItemUpGridViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridViewPager gridViewpager, View line, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewpager = gridViewpager;
    this.line = line;
    this.ll = ll;
  }

  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated view is left unattached, so the caller must add it to a
    // container.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the layout resource named in this call decides which views
    // the fields hold.
    return ViewDataBinding.<ItemUpGridViewpageBinding>inflateInternal(inflater, R.layout.item_up_grid_viewpage, root, attachToRoot, component);
  }

  public static ItemUpGridViewpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGridViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes the
    // view was inflated from item_up_grid_viewpage.
    return (ItemUpGridViewpageBinding)bind(component, view, R.layout.item_up_grid_viewpage);
  }
}
