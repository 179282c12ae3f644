/*
 * Binds the tabLayout and viewPager fields of CircleZybTabFragment to views under the given root
 * view and releases them in unbind. After unbind both fields are null, so the fragment must not
 * use them until a new binding is made.
 */
package com.a3733.gamebox.zyb.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class CircleZybTabFragment_ViewBinding implements Unbinder {
  public CircleZybTabFragment target;

  @UiThread
  public CircleZybTabFragment_ViewBinding(CircleZybTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybTabFragment target = this.target;
    // target doubles as the bound flag; because it is cleared first, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
