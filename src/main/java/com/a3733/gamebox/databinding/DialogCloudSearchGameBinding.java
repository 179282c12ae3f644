/*
 * Declares typed references to the cloud game-search dialog's views, plus a bindable
 * CloudSearchGameDialog variable. The views cover the search box, the clear and close icons, the
 * record panels, the refreshable game list, the empty-state view and the suggestion list. Static
 * factories either inflate dialog_cloud_search_game or wrap an existing view. The short overloads
 * fill in the default binding component and delegate to the deprecated ones, which call the
 * parent's inflation and bind helpers. The concrete subclass supplies setDialog and the click
 * wiring.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.cwbgamebox.widget.dialog.CloudSearchGameDialog;
import com.a3733.gamebox.R;

public abstract class DialogCloudSearchGameBinding extends ViewDataBinding {
  @NonNull

  public final HMEmptyLayout emptyLayout;

  @NonNull

  public final EditText etSearch;

  @NonNull

  public final ImageView ivClear;

  @NonNull

  public final ImageView ivClose;

  @NonNull

  public final ImageView ivRecordBack;

  @NonNull

  public final LinearLayout llRecordView;

  @NonNull

  public final LinearLayout llRecords;

  @NonNull

  public final LinearLayout llSearch;

  @NonNull

  public final HMRecyclerView rvGame;

  @NonNull

  public final RecyclerView rvSearchThink;

  @NonNull

  public final HMSwipeRefreshLayout swipeRefreshLayout;

  @NonNull

  public final TextView tvRecordTip;

  @NonNull

  public final TextView tvSearch;

  @NonNull

  public final TextView tvTitle;

  /**
   * Holds the last dialog given to setDialog and is returned by getDialog; it stays null until one
   * is set.
   */
  @Bindable
  public CloudSearchGameDialog dialog;

  /**
   * The fourteen views arrive in alphabetical order of field name and are stored unchanged. The
   * subclass decides which bindings slot feeds each parameter, so callers must keep this order.
   */
  public DialogCloudSearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HMEmptyLayout emptyLayout, EditText etSearch, ImageView ivClear, ImageView ivClose,
      ImageView ivRecordBack, LinearLayout llRecordView, LinearLayout llRecords,
      LinearLayout llSearch, HMRecyclerView rvGame, RecyclerView rvSearchThink,
      HMSwipeRefreshLayout swipeRefreshLayout, TextView tvRecordTip, TextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivRecordBack = ivRecordBack;
    this.llRecordView = llRecordView;
    this.llRecords = llRecords;
    this.llSearch = llSearch;
    this.rvGame = rvGame;
    this.rvSearchThink = rvSearchThink;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRecordTip = tvRecordTip;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the dialog and schedule a rebind that attaches its click handlers.
   */
  public abstract void setDialog(@Nullable CloudSearchGameDialog dialog);

  @Nullable
  public CloudSearchGameDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCloudSearchGameBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_cloud_search_game without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload below, both using the same
    // layout id.
    return ViewDataBinding.<DialogCloudSearchGameBinding>inflateInternal(inflater, R.layout.dialog_cloud_search_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloudSearchGameBinding>inflateInternal(inflater, R.layout.dialog_cloud_search_game, null, false, component);
  }

  @Deprecated
  public static DialogCloudSearchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_cloud_search_game.
    return (DialogCloudSearchGameBinding)bind(component, view, R.layout.dialog_cloud_search_game);
  }
}
