/*
 * Gives typed access to the item_up_index_horizontal_list layout: a nested binding for an included
 * top section, two linear layouts and a RecyclerView. Static inflate and bind overloads without a
 * component fetch the default data binding component and forward to the versions that take one.
 * Those versions pass the layout id to ViewDataBinding and return the typed binding. The
 * constructor stores what it receives, including the nested binding, so the top section's views
 * are reached through layoutTop rather than through fields of this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpIndexHorizontalListBinding extends ViewDataBinding {
  /**
   * Holds a child binding object instead of a view, so its views are reached as fields of
   * layoutTop.
   */
  @NonNull
  public final LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Nothing here sets an adapter or layout manager, and a RecyclerView shows no items until both
   * are attached.
   */
  @NonNull
  public final RecyclerView rv;

  public ItemUpIndexHorizontalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutUpIndexTopBinding layoutTop, LinearLayout llContent,
      LinearLayout llMore, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.llContent = llContent;
    this.llMore = llMore;
    this.rv = rv;
  }

  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpIndexHorizontalListBinding>inflateInternal(inflater, R.layout.item_up_index_horizontal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpIndexHorizontalListBinding>inflateInternal(inflater, R.layout.item_up_index_horizontal_list, null, false, component);
  }

  public static ItemUpIndexHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexHorizontalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view uses the same layout id as inflation, so the view must come from
    // item_up_index_horizontal_list for the cast to hold.
    return (ItemUpIndexHorizontalListBinding)bind(component, view, R.layout.item_up_index_horizontal_list);
  }
}
