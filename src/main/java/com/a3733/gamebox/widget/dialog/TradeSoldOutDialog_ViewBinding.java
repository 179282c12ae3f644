/*
 * Fills the dialog's two button fields from a view tree and clears them again, which is the work
 * ButterKnife.bind performs for TradeSoldOutDialog. Each view is found by id and checked against
 * its type, so a missing or wrongly typed view makes the lookup fail instead of leaving a field
 * null.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeSoldOutDialog_ViewBinding implements Unbinder {
    public TradeSoldOutDialog target;

    @UiThread
    public TradeSoldOutDialog_ViewBinding(TradeSoldOutDialog target) {
        // With no explicit source, the dialog's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeSoldOutDialog_ViewBinding(TradeSoldOutDialog target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeSoldOutDialog target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
    }
}
