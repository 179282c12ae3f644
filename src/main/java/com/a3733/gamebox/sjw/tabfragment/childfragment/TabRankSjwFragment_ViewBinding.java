/*
 * Binds the tab strip of TabRankSjwFragment with ButterKnife. The constructor finds the
 * `TabLayout` by id and stores it in the fragment, and `unbind` sets it back to null. `unbind` may
 * be called only once.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ButterKnife binding of TabRankSjwFragment: assigns the 1 view fields from the bound view and clears them on unbind.
 */
public class TabRankSjwFragment_ViewBinding implements Unbinder {
  private TabRankSjwFragment target;

  @UiThread
  public TabRankSjwFragment_ViewBinding(TabRankSjwFragment target, View source) {
    this.target = target;

    // This throws if `R.id.tabLayout` is missing from the layout or is not a `TabLayout`.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabRankSjwFragment target = this.target;
    // This is reached on a second `unbind`, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
