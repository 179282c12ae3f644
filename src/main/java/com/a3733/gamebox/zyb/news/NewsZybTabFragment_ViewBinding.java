/*
 * View binding for the tab fragment: the constructor assigns its TabLayout and ViewPager from the
 * given root view, and unbind clears them. Each lookup throws if its id is missing or holds
 * another view type.
 */
package com.a3733.gamebox.zyb.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class NewsZybTabFragment_ViewBinding implements Unbinder {

    public NewsZybTabFragment target;

    @UiThread
    public NewsZybTabFragment_ViewBinding(NewsZybTabFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsZybTabFragment target = this.target;
        // Because target is nulled on the first call, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
