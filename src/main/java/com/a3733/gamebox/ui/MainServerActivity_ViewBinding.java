/*
 * Binds MainServerActivity's tab layout field and clears it again on unbind(); unbind() may be
 * called once only.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class MainServerActivity_ViewBinding implements Unbinder {
  public MainServerActivity target;

  /**
   * Uses the activity window's decor view as the root, so the tab layout is searched for in the
   * whole window.
   */
  @UiThread
  public MainServerActivity_ViewBinding(MainServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainServerActivity_ViewBinding(MainServerActivity target, View source) {
    this.target = target;

    // Throws when the layout lacks R.id.tabLayout or when that view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServerActivity target = this.target;
    // A second call throws, since the first one nulled target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
