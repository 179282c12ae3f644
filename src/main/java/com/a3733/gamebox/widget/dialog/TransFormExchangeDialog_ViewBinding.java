/*
 * Finds the five views of TransFormExchangeDialog by id and type in a given view tree, assigns
 * them to its fields, and clears them on unbind. This is the work ButterKnife.bind performs for
 * that dialog. A missing or wrongly typed view fails the lookup at bind time instead of leaving a
 * null field.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransFormExchangeDialog_ViewBinding implements Unbinder {
    public TransFormExchangeDialog target;

    @UiThread
    public TransFormExchangeDialog_ViewBinding(TransFormExchangeDialog target) {
        // The single-argument form searches the dialog's window decor view, so it must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransFormExchangeDialog_ViewBinding(TransFormExchangeDialog target, View source) {
        this.target = target;

        target.tvExChangeResult = Utils.findRequiredViewAsType(source, R.id.tvExChangeResult, "field 'tvExChangeResult'", TextView.class);
        target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tvExchangeTime, "field 'tvExchangeTime'", TextView.class);
        // Bound as a LinearLayout because the dialog shows and hides it as the whole success
        // panel.
        target.llExchangeSuccess = Utils.findRequiredViewAsType(source, R.id.llExchangeSuccess, "field 'llExchangeSuccess'", LinearLayout.class);
        target.tvExchangeMsg = Utils.findRequiredViewAsType(source, R.id.tvExchangeMsg, "field 'tvExchangeMsg'", TextView.class);
        target.tvExChangeKnow = Utils.findRequiredViewAsType(source, R.id.tvExChangeKnow, "field 'tvExChangeKnow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransFormExchangeDialog target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's view fields are null, so showResult or the click wiring would
        // fail if called again.
        target.tvExChangeResult = null;
        target.tvExchangeTime = null;
        target.llExchangeSuccess = null;
        target.tvExchangeMsg = null;
        target.tvExChangeKnow = null;
    }
}
