/*
 * Connects the activity's ivTopBg field to the view with that id, searching the window's decor
 * view when no root is passed. unbind clears both references. Because activity is null after the
 * first unbind, a second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AllCouponActivity_ViewBinding implements Unbinder {

    public AllCouponActivity activity;

    @UiThread
    public AllCouponActivity_ViewBinding(AllCouponActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AllCouponActivity_ViewBinding(AllCouponActivity activity, View view) {
        this.activity = activity;
        activity.ivTopBg = Utils.findRequiredViewAsType(view, R.id.ivTopBg, "field 'ivTopBg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllCouponActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;
        activity.ivTopBg = null;

    }

}
