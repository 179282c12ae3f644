/*
 * Connects the dialog's annotated fields and its onClick handler to the views of its layout, and
 * can undo that link. The two-argument constructor looks up each view by id, assigns it into the
 * dialog's fields and routes clicks on the copy and cancel buttons to onClick. unbind clears those
 * fields and listeners, and it may run only once per binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PropExchangeSuccessDialog_ViewBinding implements Unbinder {
    public PropExchangeSuccessDialog target;

    public View btnView;

    public View cancelView;

    @UiThread
    public PropExchangeSuccessDialog_ViewBinding(PropExchangeSuccessDialog target) {
        // With no source given, views are searched under the dialog window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropExchangeSuccessDialog_ViewBinding(final PropExchangeSuccessDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.propName = Utils.findRequiredViewAsType(source, R.id.tv_prop_name, "field 'propName'", TextView.class);
        target.tvPropUsage = Utils.findRequiredViewAsType(source, R.id.tv_prop_usage, "field 'tvPropUsage'", TextView.class);
        target.tvPropCode = Utils.findRequiredViewAsType(source, R.id.tv_prop_code, "field 'tvPropCode'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, R.id.tv_btn, "field 'btn'", TextView.class);
        // The button views are kept so that unbind can detach their listeners.
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PropExchangeSuccessDialog target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.propName = null;
        target.tvPropUsage = null;
        target.tvPropCode = null;
        target.btn = null;

        btnView.setOnClickListener(null);
        btnView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
