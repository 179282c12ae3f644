/*
 * Binds the root layout, title, subtitle and banner of a MainHomeAdapter.HotActivityHolder from
 * its item view, and unbind nulls those four fields. Unlike the game list holder, it binds no
 * llMore, icon or tag views.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainHomeAdapter$HotActivityHolder_ViewBinding implements Unbinder {
    public MainHomeAdapter.HotActivityHolder target;

    @UiThread
    public MainHomeAdapter$HotActivityHolder_ViewBinding(MainHomeAdapter.HotActivityHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or holds a view of another class.
        target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainHomeAdapter.HotActivityHolder target = this.target;
        // Because target is cleared right after this check, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRoot = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.mBanner = null;
    }
}
