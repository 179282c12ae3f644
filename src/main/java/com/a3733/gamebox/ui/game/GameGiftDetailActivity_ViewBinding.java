/*
 * Binds a GameGiftDetailActivity's view fields to views found under a root view, and clears them
 * again later. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each view by id; ButterKnife's required lookups throw if an id
 * is absent or the view has the wrong type. The game layout also gets a debounced click handler
 * that forwards to target.onClick. unbind may run only once: it drops the target, nulls every
 * bound field and detaches that click listener.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

public class GameGiftDetailActivity_ViewBinding implements Unbinder {
  public GameGiftDetailActivity target;

  /**
   * Kept separately from target.layoutGame so unbind can still reach the view and remove its
   * listener after the target reference is cleared.
   */
  public View layoutGameView;

  @UiThread
  public GameGiftDetailActivity_ViewBinding(GameGiftDetailActivity target) {
    // Binding against the decor view means every id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameGiftDetailActivity_ViewBinding(final GameGiftDetailActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvGiftTitle, "field 'tvGiftTitle'", TextView.class);
    target.rvCardPass = Utils.findRequiredViewAsType(source, R.id.rvCardPass, "field 'rvCardPass'", RecyclerView.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tvInstructions, "field 'tvInstructions'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    // One lookup serves both the layoutGame field and the onClick handler, so the description
    // names both for the exception message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.layoutGame, "field 'layoutGame' and method 'onClick'");
    target.layoutGame = Utils.castView(view, R.id.layoutGame, "field 'layoutGame'", LinearLayout.class);
    layoutGameView = view;
    // The debouncing listener filters rapid repeated clicks, so target.onClick is not run several
    // times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftDetailActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing, because target is already
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.tvGiftTitle = null;
    target.rvCardPass = null;
    target.btnGiftCode = null;
    target.tvGiftContent = null;
    target.tvTimeLimit = null;
    target.tvInstructions = null;
    target.ivGameIcon = null;
    target.content = null;
    target.tvNotes = null;
    target.tvGameTitle = null;
    target.layoutGame = null;

    // The listener's anonymous class captures target, so detaching it is what lets the activity go
    // once the binding is dropped.
    layoutGameView.setOnClickListener(null);
    layoutGameView = null;
  }
}
