/*
 * Binds SplashActivity's ad and logo view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root, so the
 * activity's content must already be set when it runs.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of a different class
    // fails here and not later in the activity.
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'layoutAd'", ViewGroup.class);
    target.ivAD = Utils.findRequiredViewAsType(source, R.id.ivAD, "field 'ivAD'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    target.rlLogoHor = Utils.findRequiredViewAsType(source, R.id.rlLogoHor, "field 'rlLogoHor'", RelativeLayout.class);
    target.llSplashAd = Utils.findRequiredViewAsType(source, R.id.llSplashAd, "field 'llSplashAd'", LinearLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.flAd, "field 'flAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws IllegalStateException, because the target is cleared on the first
    // call.
    SplashActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutAd = null;
    target.ivAD = null;
    target.tvSkip = null;
    target.rlLogoHor = null;
    target.llSplashAd = null;
    target.flAd = null;
  }
}
