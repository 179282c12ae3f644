/*
 * Fills CopyUrlDialog's tvOk field from the layout and forwards clicks on it to the dialog's
 * onClick. unbind undoes both steps and may run only once.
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

public class CopyUrlDialog_ViewBinding implements Unbinder {
    public CopyUrlDialog dialog;

    public View okView;

    @UiThread
    public CopyUrlDialog_ViewBinding(CopyUrlDialog dialog) {
        // Searches the dialog window's decor view, so the content view must already be set when
        // this form is used.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public CopyUrlDialog_ViewBinding(final CopyUrlDialog dialog, View view) {
        this.dialog = dialog;
        // Throws IllegalStateException with this description if the layout lacks tvOk or it is not
        // a TextView.
        View btnOk = Utils.findRequiredView(view, R.id.tvOk, "field 'tvOk' and method 'onClick'");
        dialog.tvOk = Utils.castView(btnOk, R.id.tvOk, "field 'tvOk'", TextView.class);
        okView = btnOk;
        btnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CopyUrlDialog target = dialog;
        // A second unbind throws, because the first call set dialog to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        dialog = null;

        target.tvOk = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
