/*
 * Connects AdBannerHolder's banner field to the view with the matching id in the inflated layout,
 * and clears it again on unbind. findRequiredViewAsType throws when the id is missing or the view
 * has another type. A second unbind throws IllegalStateException because target is already null.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class AdBannerHolder_ViewBinding implements Unbinder {
  public AdBannerHolder target;

  @UiThread
  public AdBannerHolder_ViewBinding(AdBannerHolder target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
