/*
 * Binds MainGameHallTypeFragment's tab bar and pager fields to its layout by id and nulls them on
 * unbind. A second unbind throws IllegalStateException because target is already cleared.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class MainGameHallTypeFragment_ViewBinding implements Unbinder {
  public MainGameHallTypeFragment target;

  @UiThread
  public MainGameHallTypeFragment_ViewBinding(MainGameHallTypeFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or is not of the expected type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameHallTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
