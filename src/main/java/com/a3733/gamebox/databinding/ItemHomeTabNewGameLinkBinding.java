/*
 * Holds typed references to the nine child views of the item_home_tab_new_game_link layout: a
 * title and date, two RecyclerViews, a PileFlowLayout, and the more-game and interest sections.
 * Its static factories either inflate that layout or attach to a view already inflated from it.
 * Each overload funnels into inflateInternal or bind with a component, and uses the default
 * component when none is given. The concrete subclass in this document supplies the views through
 * the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.pile.PileFlowLayout;

public abstract class ItemHomeTabNewGameLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoreGame;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final PileFlowLayout mPileFlowLayout;

  @NonNull
  public final RecyclerView mPileRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvMoreNewGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * in this document passes 0.
   */
  public ItemHomeTabNewGameLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoreGame, LinearLayout llInterest, PileFlowLayout mPileFlowLayout,
      RecyclerView mPileRecyclerView, RecyclerView mRecyclerView, TextView tvDate,
      TextView tvInterestTitle, TextView tvMoreNewGame, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoreGame = clMoreGame;
    this.llInterest = llInterest;
    this.mPileFlowLayout = mPileFlowLayout;
    this.mPileRecyclerView = mPileRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.tvDate = tvDate;
    this.tvInterestTitle = tvInterestTitle;
    this.tvMoreNewGame = tvMoreNewGame;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeTabNewGameLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTabNewGameLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabNewGameLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemHomeTabNewGameLinkBinding>inflateInternal(inflater, R.layout.item_home_tab_new_game_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabNewGameLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must add the returned root view itself.
    return ViewDataBinding.<ItemHomeTabNewGameLinkBinding>inflateInternal(inflater, R.layout.item_home_tab_new_game_link, null, false, component);
  }

  public static ItemHomeTabNewGameLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTabNewGameLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemHomeTabNewGameLinkBinding)bind(component, view, R.layout.item_home_tab_new_game_link);
  }
}
