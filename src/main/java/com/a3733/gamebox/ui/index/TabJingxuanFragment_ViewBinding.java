/*
 * Fills TabJingxuanFragment's four view fields from the inflated layout by id and clears them
 * again. Utils.findRequiredView and findRequiredViewAsType fail if an id is missing or has the
 * wrong type. unbind nulls the fields and its target, so a second call throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.youth.banner.Banner;

public class TabJingxuanFragment_ViewBinding implements Unbinder {
  public TabJingxuanFragment target;

  @UiThread
  public TabJingxuanFragment_ViewBinding(TabJingxuanFragment target, View source) {
    this.target = target;

    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", Banner.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    // fabService is bound as a plain View, so no type check is made for it.
    target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabJingxuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.convenientBanner = null;
    target.header = null;
    target.fabService = null;
  }
}
