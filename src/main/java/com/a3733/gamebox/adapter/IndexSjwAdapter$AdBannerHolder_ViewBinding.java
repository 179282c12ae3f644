/*
 * Connects an AdBannerHolder to the banner carousel in its item view. The constructor looks the
 * view up by id under source and stores it in the holder's field, and unbind() clears that field
 * again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class IndexSjwAdapter$AdBannerHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.AdBannerHolder target;

  @UiThread
  public IndexSjwAdapter$AdBannerHolder_ViewBinding(IndexSjwAdapter.AdBannerHolder target,
      View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSjwAdapter.AdBannerHolder target = this.target;
    // The first unbind() sets target to null, so a second call finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
