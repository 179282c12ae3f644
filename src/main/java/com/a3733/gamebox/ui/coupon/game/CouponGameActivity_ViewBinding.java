/*
 * Butter Knife-style binder that looks up the LinearLayout with id layoutContainer and stores it
 * in CouponGameActivity's field, then clears that field on unbind. The one-argument constructor
 * uses the activity window's decor view as the root to search.
 */
package com.a3733.gamebox.ui.coupon.game;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CouponGameActivity_ViewBinding implements Unbinder {
    public CouponGameActivity target;

    @UiThread
    public CouponGameActivity_ViewBinding(CouponGameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponGameActivity_ViewBinding(CouponGameActivity target, View source) {
        this.target = target;

        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponGameActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContainer = null;
    }
}
