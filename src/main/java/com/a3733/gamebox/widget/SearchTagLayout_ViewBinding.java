/*
 * Binds SearchTagLayout's view fields and click handlers to views found by id inside a source
 * view, and undoes this in unbind(). The constructor looks up sixteen required views and assigns
 * each to a field of the target. It then attaches a debounced click listener that routes five
 * clickable views to the target's onButterClick. Those five views are kept in this object so
 * unbind can detach their listeners. unbind also nulls every bound field and may run only once.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.arc.fast.view.FastFlowLayout;
import com.google.android.material.tabs.TabLayout;

public class SearchTagLayout_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public SearchTagLayout target;

  public View refreshView;

  public View guessLikeRefreshView;

  public View findGameView;

  public View takeWelfareView;

  public View toRankView;

  @UiThread
  public SearchTagLayout_ViewBinding(SearchTagLayout target) {
    // Uses the layout itself as the root to search, for when the views sit directly inside
    // SearchTagLayout.
    this(target, target);
  }

  @UiThread
  public SearchTagLayout_ViewBinding(final SearchTagLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source, and the quoted
    // field description goes into that message. The AsType variant also fails if the found view
    // has the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.guessLikeRecycleView = Utils.findRequiredViewAsType(source, R.id.guessLikeRecycleView, "field 'guessLikeRecycleView'", HMRecyclerView.class);
    target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layoutHot, "field 'layoutHot'", LinearLayout.class);
    target.btnClearHistory = Utils.findRequiredViewAsType(source, R.id.btnClearHistory, "field 'btnClearHistory'", ImageView.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tagHistory, "field 'tagHistory'", TagGroup.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
    target.layoutHotGame = Utils.findRequiredViewAsType(source, R.id.layoutHotGame, "field 'layoutHotGame'", LinearLayout.class);
    target.tagHotGame = Utils.findRequiredViewAsType(source, R.id.tagHotGame, "field 'tagHotGame'", TagGroup.class);
    // Plain findRequiredView returns a View with no type check, matching fields typed as View.
    target.layoutSearchLike = Utils.findRequiredView(source, R.id.layoutSearchLike, "field 'layoutSearchLike'");
    target.layoutHistoryRecord = Utils.findRequiredView(source, R.id.layoutHistoryRecord, "field 'layoutHistoryRecord'");
    target.mFastFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFastFlowLayout, "field 'mFastFlowLayout'", FastFlowLayout.class);
    target.btnClearHistoryRecord = Utils.findRequiredView(source, R.id.btnClearHistoryRecord, "field 'btnClearHistoryRecord'");
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottomTabLayout, "field 'bottomTabLayout'", TabLayout.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottomViewPager, "field 'bottomViewPager'", ViewPager.class);
    target.hMEmptyLayout = Utils.findRequiredViewAsType(source, R.id.hMEmptyLayout, "field 'hMEmptyLayout'", HMEmptyLayout.class);
    target.ivRotate = Utils.findRequiredViewAsType(source, R.id.ivRotate, "field 'ivRotate'", ImageView.class);
    // All five click bindings share onButterClick. The handler receives the clicked view, which is
    // the only thing that tells the five apart.
    view = Utils.findRequiredView(source, R.id.ll_refresh, "method 'onButterClick'");
    refreshView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its re-enable post, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guess_like_refresh, "method 'onButterClick'");
    guessLikeRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFindGame, "method 'onButterClick'");
    findGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTakeWelfare, "method 'onButterClick'");
    takeWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToRank, "method 'onButterClick'");
    toRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagLayout target = this.target;
    // Calling unbind twice fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.guessLikeRecycleView = null;
    target.layoutHot = null;
    target.btnClearHistory = null;
    target.tagHistory = null;
    target.layoutHistory = null;
    target.layoutHotGame = null;
    target.tagHotGame = null;
    target.layoutSearchLike = null;
    target.layoutHistoryRecord = null;
    target.mFastFlowLayout = null;
    target.btnClearHistoryRecord = null;
    target.bottomTabLayout = null;
    target.bottomViewPager = null;
    target.hMEmptyLayout = null;
    target.ivRotate = null;

    // Removing the listeners drops their references to the target, so the views no longer hold it
    // after unbinding.
    refreshView.setOnClickListener(null);
    refreshView = null;
    guessLikeRefreshView.setOnClickListener(null);
    guessLikeRefreshView = null;
    findGameView.setOnClickListener(null);
    findGameView = null;
    takeWelfareView.setOnClickListener(null);
    takeWelfareView = null;
    toRankView.setOnClickListener(null);
    toRankView = null;
  }
}
