/*
 * Wires the banner widget of an IndexAdapter.AdBannerHolder to its view in the holder's layout and
 * later releases it. The constructor stores the looked-up view on the holder, and unbind clears
 * it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class IndexAdapter$AdBannerHolder_ViewBinding implements Unbinder {
  public IndexAdapter.AdBannerHolder target;

  @UiThread
  public IndexAdapter$AdBannerHolder_ViewBinding(IndexAdapter.AdBannerHolder target,
      View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.AdBannerHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
