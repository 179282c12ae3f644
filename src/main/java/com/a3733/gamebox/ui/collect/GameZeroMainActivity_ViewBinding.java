/*
 * Connects GameZeroMainActivity's view fields to its layout. The constructors look up each view by
 * id in a source view and assign it to the target. unbind nulls every field and forgets the
 * target, and it may be called only once.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import com.a3733.gamebox.R;

/**
 * ButterKnife binding of GameZeroMainActivity: assigns the 7 view fields from the bound view and clears them on unbind.
 */
public class GameZeroMainActivity_ViewBinding implements Unbinder {
  private GameZeroMainActivity target;

  @UiThread
  public GameZeroMainActivity_ViewBinding(GameZeroMainActivity target) {
    // Without an explicit source, the activity's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameZeroMainActivity_ViewBinding(GameZeroMainActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent, or, for the typed lookups, when the view is of
    // another class; the quoted field name goes into that error message.
    target.flRootLayout = Utils.findRequiredViewAsType(source, R.id.flRootLayout, "field 'flRootLayout'", FrameLayout.class);
    target.ivCollectBanner = Utils.findRequiredViewAsType(source, R.id.ivCollectBanner, "field 'ivCollectBanner'", ImageView.class);
    // edge is taken as a plain View, so no type check is made for it.
    target.edge = Utils.findRequiredView(source, R.id.edge, "field 'edge'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameZeroMainActivity target = this.target;
    // A second unbind fails here rather than quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRootLayout = null;
    target.ivCollectBanner = null;
    target.edge = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.header = null;
    target.ivBack = null;
  }
}
