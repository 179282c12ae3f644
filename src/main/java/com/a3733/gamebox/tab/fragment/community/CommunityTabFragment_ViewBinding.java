/*
 * Binds the fragment's layout views into its fields and routes clicks on the action button to its
 * onClick through a debouncing listener. unbind undoes both, nulling the fields and detaching the
 * listener, and a second call throws because target is already cleared.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class CommunityTabFragment_ViewBinding implements Unbinder {
  public CommunityTabFragment target;

  public View actionView;

  @UiThread
  public CommunityTabFragment_ViewBinding(final CommunityTabFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The action view is kept in a field so unbind can remove its listener later.
    actionView = Utils.findRequiredView(source, R.id.ivAction, "method 'onClick'");
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTabFragment target = this.target;
    // Guards against unbinding twice; target is nulled right after, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the old target, since the anonymous listener
    // captured it.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
