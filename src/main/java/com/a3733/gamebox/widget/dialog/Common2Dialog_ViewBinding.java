/*
 * Generated ButterKnife binding for Common2Dialog. It assigns tvMsg and button, and attaches
 * debouncing click listeners to button and ivClose that both forward to target.onClick. The two
 * views are kept in buttonView and ivCloseView so unbind can detach their listeners after the
 * target's fields are cleared.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Common2Dialog_ViewBinding implements Unbinder {

    public Common2Dialog target;

    public View buttonView;
    public View ivCloseView;

    @UiThread
    public Common2Dialog_ViewBinding(Common2Dialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Common2Dialog_ViewBinding(final Common2Dialog target, View source) {
        this.target = target;

        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);

        View view;
        // The description string is what the thrown exception reports if the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // ivClose has no field in the dialog; it is looked up only to receive the click listener.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Common2Dialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.button = null;

        // Detaching the listeners stops these views from forwarding clicks to the released dialog.
        buttonView.setOnClickListener(null);
        buttonView = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }

}
