/*
 * Binds a GiftCodeClipDialog. It stores the dialog's code and tip TextViews and attaches
 * debouncing listeners to the copy button and the close icon. Both listeners call the dialog's
 * onClick, which tells them apart by view id. unbind clears the fields, removes both listeners and
 * throws if called a second time.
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

public class GiftCodeClipDialog_ViewBinding implements Unbinder {
    public GiftCodeClipDialog target;

    /**
     * Kept so unbind can detach the listeners, because the dialog holds no field for these two
     * views.
     */
    public View btnCopyView;
    public View ivCloseView;

    @UiThread
    public GiftCodeClipDialog_ViewBinding(GiftCodeClipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftCodeClipDialog_ViewBinding(final GiftCodeClipDialog target, View source) {
        this.target = target;

        View view;
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        // Only the click is bound here, but a missing btnCopy id still throws at bind time.
        view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onClick'");
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftCodeClipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCode = null;
        target.tvTip = null;

        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
