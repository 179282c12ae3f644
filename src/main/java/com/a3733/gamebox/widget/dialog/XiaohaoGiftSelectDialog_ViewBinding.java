/*
 * Binds the dialog's views by resource id onto its fields and sends clicks on the three clickable
 * views to the dialog's single onClick(View), each through a debouncing listener. The one-argument
 * constructor searches the dialog window's decor view, and the two-argument one searches any given
 * root. unbind() reverses the binding by clearing the dialog's fields and detaching the listeners,
 * and it may run only once.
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

public class XiaohaoGiftSelectDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind() sets it to null to mark them cleared.
     */
    public XiaohaoGiftSelectDialog target;

    /**
     * Views are kept here so unbind() can detach their listeners, even when the dialog has no
     * field for the view, as with the cancel button.
     */
    public View tvXiaohaoView;
    public View btnGetView;
    public View btnCancelView;

    @UiThread
    public XiaohaoGiftSelectDialog_ViewBinding(XiaohaoGiftSelectDialog target) {
        // The lookup covers the whole window, so the dialog's content view must already be set, or
        // the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaohaoGiftSelectDialog_ViewBinding(final XiaohaoGiftSelectDialog target, View source) {
        this.target = target;

        target.tvXiaohaoTag = Utils.findRequiredViewAsType(source, R.id.tvXiaohaoTag, "field 'tvXiaohaoTag'", TextView.class);
        View view;
        // findRequiredView fails when the id is absent from the source tree, and the description
        // string goes into that error message.
        view = Utils.findRequiredView(source, R.id.tvXiaohao, "field 'tvXiaohao' and method 'onClick'");
        target.tvXiaohao = Utils.castView(view, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
        tvXiaohaoView = view;
        // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'onClick'");
        target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", TextView.class);
        btnGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The cancel button only gets a click handler, so no field on the dialog is assigned.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        XiaohaoGiftSelectDialog target = this.target;
        // A second unbind() throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXiaohaoTag = null;
        target.tvXiaohao = null;
        target.btnGet = null;

        // Detaching the listeners drops the references the anonymous listeners hold to the dialog.
        tvXiaohaoView.setOnClickListener(null);
        tvXiaohaoView = null;
        btnGetView.setOnClickListener(null);
        btnGetView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
