/*
 * Binds an InterstitialActionView's ad image and close button, both ImageViews, from a source
 * view. unbind later nulls both fields and the stored target.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InterstitialActionView_ViewBinding implements Unbinder {

    public InterstitialActionView target;


    @UiThread
    public InterstitialActionView_ViewBinding(InterstitialActionView target) {
        // Uses the target as the view tree to search, so the two ImageViews must be among its own
        // descendants.
        this(target, target);
    }

    @UiThread
    public InterstitialActionView_ViewBinding(InterstitialActionView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and
        // the quoted text names the field in that error.
        target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'",
                ImageView.class);
        target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterstitialActionView target = this.target;
        // Because target is cleared below, a second unbind fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdImage = null;
        target.ivAdClose = null;
    }
}
