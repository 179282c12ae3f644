/*
 * Binds the banner view of a MainHomeAdapter.BannerHolder from its item view into the holder's
 * mBanner field, and unbind releases that reference again; unbind may run only once per binding.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainHomeAdapter$BannerHolder_ViewBinding implements Unbinder {
    public MainHomeAdapter.BannerHolder target;

    @UiThread
    public MainHomeAdapter$BannerHolder_ViewBinding(MainHomeAdapter.BannerHolder target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainHomeAdapter.BannerHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
    }
}
