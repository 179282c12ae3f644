/*
 * Binds the fragment's banner, header and service-button fields to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class TabJingxuanSjwFragment_ViewBinding implements Unbinder {
  private TabJingxuanSjwFragment target;

  @UiThread
  public TabJingxuanSjwFragment_ViewBinding(TabJingxuanSjwFragment target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabJingxuanSjwFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.header = null;
    target.fabService = null;
  }
}
