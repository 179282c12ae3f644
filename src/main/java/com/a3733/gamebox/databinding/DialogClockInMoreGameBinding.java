/*
 * Holds typed references to the views of the dialog_clock_in_more_game layout as final public
 * fields, so callers reach the search box, list, refresh layout and bottom edit bar without
 * findViewById. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the views and hands them to the constructor, which only stores them.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

/**
 * Abstract because the views are located and the bindings run in the implementation class; callers
 * only see these fields and factories.
 */
public abstract class DialogClockInMoreGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnDeleteSearch;

  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HMEmptyLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout itemEdt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HMRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final HMSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as ImageView despite its name, so the title is an image and TextView calls on it will
   * not compile.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * The implementation passes 0 as _localFieldCount because this layout observes no fields; the
   * view arguments are stored unchanged.
   */
  public DialogClockInMoreGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ImageView btnDeleteSearch, ImageView btnScrollToTop, CheckBox cbAll,
      ConstraintLayout clSearchLayout, FrameLayout container, HMEmptyLayout emptyLayout,
      EditText etSearch, RelativeLayout itemEdt, ImageView ivClose, HMRecyclerView recyclerView,
      FrameLayout rvContainer, HMSwipeRefreshLayout swipeRefreshLayout, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDeleteSearch = btnDeleteSearch;
    this.btnScrollToTop = btnScrollToTop;
    this.cbAll = cbAll;
    this.clSearchLayout = clSearchLayout;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.itemEdt = itemEdt;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rvContainer = rvContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogClockInMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockInMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params shape the inflated root; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clock_in_more_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClockInMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockInMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogClockInMoreGameBinding>inflateInternal(inflater, R.layout.dialog_clock_in_more_game, null, false, component);
  }

  public static DialogClockInMoreGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClockInMoreGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this same layout; the cast assumes the returned binding
    // is of this type.
    return (DialogClockInMoreGameBinding)bind(component, view, R.layout.dialog_clock_in_more_game);
  }
}
