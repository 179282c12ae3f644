/*
 * Finds the close button by id, either in the given view or in the dialog window's decor view, and
 * stores it in the dialog; unbind sets it back to null and throws if called twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GetQQTipDialog_ViewBinding implements Unbinder {
    public GetQQTipDialog target;

    @UiThread
    public GetQQTipDialog_ViewBinding(GetQQTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetQQTipDialog_ViewBinding(GetQQTipDialog target, View source) {
        this.target = target;

        // Throws if the layout has no TextView with this id.
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetQQTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
    }
}
