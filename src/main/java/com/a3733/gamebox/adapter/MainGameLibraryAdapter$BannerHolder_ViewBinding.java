/*
 * Binds the banner holder's mBanner field to the R.id.banner view inside its item view, and
 * unbind() releases it; findRequiredViewAsType throws if that view is absent or has another type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainGameLibraryAdapter$BannerHolder_ViewBinding implements Unbinder {
  public MainGameLibraryAdapter.BannerHolder target;

  @UiThread
  public MainGameLibraryAdapter$BannerHolder_ViewBinding(MainGameLibraryAdapter.BannerHolder target,
      View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameLibraryAdapter.BannerHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
