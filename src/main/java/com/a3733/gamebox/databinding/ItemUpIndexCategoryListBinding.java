/*
 * Wraps the item_up_index_category_list layout, whose only referenced view is the category text
 * view, and offers static inflate and bind factories. Overloads without a component argument fetch
 * the default data binding component and delegate to the ones that take it. Those pass the layout
 * id to ViewDataBinding and return the typed binding. The constructor just stores the text view.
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

public abstract class ItemUpIndexCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * tvCategory must be the text view from this layout; nothing here checks it.
   */
  public ItemUpIndexCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component; with attachToRoot false, the
    // caller must add the returned root view to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpIndexCategoryListBinding>inflateInternal(inflater, R.layout.item_up_index_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and detached, so the root's layout_ attributes from the layout are
    // ignored.
    return ViewDataBinding.<ItemUpIndexCategoryListBinding>inflateInternal(inflater, R.layout.item_up_index_category_list, null, false, component);
  }

  public static ItemUpIndexCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUpIndexCategoryListBinding)bind(component, view, R.layout.item_up_index_category_list);
  }
}
