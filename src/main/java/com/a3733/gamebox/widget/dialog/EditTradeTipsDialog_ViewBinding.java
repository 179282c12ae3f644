/*
 * Fills EditTradeTipsDialog's two option text views from its layout. The dialog wires their clicks
 * itself through RxBinding, so no listeners are kept here. unbind clears both fields and throws if
 * run twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class EditTradeTipsDialog_ViewBinding implements Unbinder {
    public EditTradeTipsDialog dialog;

    @UiThread
    public EditTradeTipsDialog_ViewBinding(EditTradeTipsDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public EditTradeTipsDialog_ViewBinding(EditTradeTipsDialog dialog, View view) {
        this.dialog = dialog;

        // Throws IllegalStateException if either view is missing or is not a TextView.
        dialog.tvOnlyChangePrice = Utils.findRequiredViewAsType(view, R.id.tvOnlyChangePrice, "field 'tvOnlyChangePrice'", TextView.class);
        dialog.tvEditTrade = Utils.findRequiredViewAsType(view, R.id.tvEditTrade, "field 'tvEditTrade'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTradeTipsDialog target = dialog;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind throw.
        dialog = null;

        target.tvOnlyChangePrice = null;
        target.tvEditTrade = null;
    }
}
