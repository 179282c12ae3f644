/*
 * Exposes the single title TextView of item_tag_search_history as a public final field and offers
 * static bind and inflate entry points. The short overloads supply the default binding component
 * and forward to deprecated forms that resolve or inflate by this layout's id and cast the result.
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

public abstract class ItemTagSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the title view located by the subclass. The subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  public ItemTagSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from item_tag_search_history, using the default component.
   */
  public static ItemTagSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagSearchHistoryBinding)bind(component, view, R.layout.item_tag_search_history);
  }

  @NonNull
  public static ItemTagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the view is added
   * to it.
   */
  @NonNull
  public static ItemTagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTagSearchHistoryBinding)inflateInternal(inflater, R.layout.item_tag_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return (ItemTagSearchHistoryBinding)inflateInternal(inflater, R.layout.item_tag_search_history, null, false, component);
  }
}
