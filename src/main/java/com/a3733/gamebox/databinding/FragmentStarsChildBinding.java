/*
 * Exposes the views of the fragment_stars_child layout as typed final fields: the list and its
 * containers, the empty state, the scroll-to-top button, and an edit bar with a select-all box and
 * delete controls. The root view is one of these fields. Inflate overloads pass the
 * fragment_stars_child layout id to ViewDataBinding.inflateInternal, and bind overloads pass it to
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). FragmentStarsChildBindingImpl maps the view tree and
 * calls the constructor with the views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SlideRecyclerView;

public abstract class FragmentStarsChildBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HMEmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout itemDelete;

  @NonNull
  public final RelativeLayout itemEdt;

  /**
   * Typed as the app's own SlideRecyclerView rather than a plain RecyclerView. Its slot must hold
   * that class for the subclass's cast to succeed.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rvContainer;

  /**
   * This is the layout's root view, slot 0 of the mapped array, so it is the same view as the
   * binding's root rather than a child of it.
   */
  @NonNull
  public final HMSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDel;

  /**
   * Stores the 11 views in the given order, which is alphabetical by field name (btnDelete through
   * tvDel). The order differs from the slot numbers, so a caller must match by name, not by layout
   * position.
   */
  public FragmentStarsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ImageView btnScrollToTop, CheckBox cbAll, FrameLayout container,
      HMEmptyLayout emptyLayout, LinearLayout itemDelete, RelativeLayout itemEdt,
      SlideRecyclerView recyclerView, FrameLayout rvContainer,
      HMSwipeRefreshLayout swipeRefreshLayout, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnScrollToTop = btnScrollToTop;
    this.cbAll = cbAll;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.itemDelete = itemDelete;
    this.itemEdt = itemEdt;
    this.recyclerView = recyclerView;
    this.rvContainer = rvContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDel = tvDel;
  }

  @NonNull
  public static FragmentStarsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStarsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and
    // receives no layout params from a parent.
    return ViewDataBinding.<FragmentStarsChildBinding>inflateInternal(inflater, R.layout.fragment_stars_child, null, false, component);
  }

  @NonNull
  public static FragmentStarsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStarsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. With attachToRoot true, the tree is added to
    // root.
    return ViewDataBinding.<FragmentStarsChildBinding>inflateInternal(inflater, R.layout.fragment_stars_child, root, attachToRoot, component);
  }

  public static FragmentStarsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentStarsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_stars_child. The cast assumes the binding found for that view
    // is of this type.
    return (FragmentStarsChildBinding)bind(component, view, R.layout.fragment_stars_child);
  }
}
