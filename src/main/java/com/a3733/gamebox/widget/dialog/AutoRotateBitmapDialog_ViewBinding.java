/*
 * Binds AutoRotateBitmapDialog's two text fields by id, failing if a view is missing or is not a
 * TextView. The one-argument constructor searches the dialog window's decor view. unbind nulls
 * both fields and the target, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AutoRotateBitmapDialog_ViewBinding implements Unbinder {
    public AutoRotateBitmapDialog target;

    @UiThread
    public AutoRotateBitmapDialog_ViewBinding(AutoRotateBitmapDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AutoRotateBitmapDialog_ViewBinding(AutoRotateBitmapDialog target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoRotateBitmapDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind fails at the check above.
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
    }
}
