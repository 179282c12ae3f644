/*
 * Binds TabRankFragment's tabLayout field to the R.id.tabLayout view inside the given root, and
 * clears it again on unbind.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class TabRankFragment_ViewBinding implements Unbinder {
    public TabRankFragment target;

    @UiThread
    public TabRankFragment_ViewBinding(TabRankFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabRankFragment target = this.target;
        // Clearing target before nulling the field makes a second unbind fail with
        // IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
