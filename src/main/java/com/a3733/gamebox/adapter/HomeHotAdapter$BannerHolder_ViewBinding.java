/*
 * Binds the banner row's view to its holder: the constructor looks up the ConvenientBanner by id
 * and stores it in the holder, and unbind releases it. Unbind may run once per binding; a second
 * call throws because target is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class HomeHotAdapter$BannerHolder_ViewBinding implements Unbinder {
  public HomeHotAdapter.BannerHolder target;

  @UiThread
  public HomeHotAdapter$BannerHolder_ViewBinding(HomeHotAdapter.BannerHolder target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
