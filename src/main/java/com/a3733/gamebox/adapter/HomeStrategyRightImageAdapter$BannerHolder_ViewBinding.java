/*
 * Looks up the carousel view in the holder's item view by ID and stores it in the holder's field,
 * then clears that field on unbind so the holder no longer references the view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class HomeStrategyRightImageAdapter$BannerHolder_ViewBinding implements Unbinder {
  public HomeStrategyRightImageAdapter.BannerHolder target;

  @UiThread
  public HomeStrategyRightImageAdapter$BannerHolder_ViewBinding(
      HomeStrategyRightImageAdapter.BannerHolder target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStrategyRightImageAdapter.BannerHolder target = this.target;
    // Unbinding a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
