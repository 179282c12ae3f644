/*
 * Binds MainGameHallFragment's six view fields to views in its layout and clears them again on
 * unbind. The constructor looks each view up by id and casts it to the field's type. unbind nulls
 * the same fields, so the fragment holds no views once its layout is gone.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;

public class MainGameHallFragment_ViewBinding implements Unbinder {
  public MainGameHallFragment target;

  @UiThread
  public MainGameHallFragment_ViewBinding(MainGameHallFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is absent or the view is of another
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    target.ivGameChoose = Utils.findRequiredViewAsType(source, R.id.ivGameChoose, "field 'ivGameChoose'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameHallFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivSearch = null;
    target.downloadBadgeView = null;
    target.ivGameChoose = null;
    target.rootLayout = null;
  }
}
