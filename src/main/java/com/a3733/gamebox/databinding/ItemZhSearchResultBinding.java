/*
 * Holds direct references to the views of the item_zh_search_result layout, with one final field
 * per view that has an id, so callers can reach the icon, the text views, the detail row and the
 * ZhItemButton without calling findViewById. An instance comes from inflate, which builds a new
 * view tree from the layout, or from bind, which wraps a view tree that already exists. Both
 * routes end in ViewDataBinding, which creates the concrete subclass for this layout id. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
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
import com.a3733.gamebox.vest.zuhao.widget.ZhItemButton;

public abstract class ItemZhSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ZhItemButton btn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass has already located every view and passes each one in here. _localFieldCount goes
   * to the base class, where it sizes the slots for observed fields.
   */
  public ItemZhSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZhItemButton btn, ImageView ivIcon, LinearLayout llDetail, TextView tvGameName,
      TextView tvHot, TextView tvSell, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.llDetail = llDetail;
    this.tvGameName = tvGameName;
    this.tvHot = tvHot;
    this.tvSell = tvSell;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemZhSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so most callers never handle a component object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false. The returned root therefore has no parent and
    // no parent layout params, and the caller must add it to a container.
    return (ItemZhSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_zh_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static ItemZhSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that own a parent, such as a list adapter, use this overload so the item takes that
    // parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is not null, its layout params apply to the inflated item. attachToRoot decides
    // whether the item is also added to root, and a RecyclerView adapter must pass false.
    return (ItemZhSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_zh_search_result, root, attachToRoot, bindingComponent);
  }

  public static ItemZhSearchResultBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component. No new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding through the base class using this layout id. The view should be the
    // root of an inflated item_zh_search_result tree.
    return (ItemZhSearchResultBinding)bind(bindingComponent, view, R.layout.item_zh_search_result);
  }
}
