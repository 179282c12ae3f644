/*
 * Fills Down2GetCouponDialog's tvCoupon and btnClose fields from its layout and forwards btnClose
 * clicks to the dialog's onClick. closeView keeps the clicked view so that unbind can detach its
 * listener. unbind clears everything and throws if called a second time.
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

public class Down2GetCouponDialog_ViewBinding implements Unbinder {
    public Down2GetCouponDialog dialog;

    public View closeView;

    @UiThread
    public Down2GetCouponDialog_ViewBinding(Down2GetCouponDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public Down2GetCouponDialog_ViewBinding(final Down2GetCouponDialog dialog, View view) {
        this.dialog = dialog;

        // Throws IllegalStateException if tvCoupon is missing or is not a TextView.
        dialog.tvCoupon = Utils.findRequiredViewAsType(view, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        // btnClose is fetched untyped first, so the same view can both be cast to Button for the
        // field and receive the listener.
        View btnClose = Utils.findRequiredView(view, R.id.btnClose, "field 'btnClose' and method 'onClick'");
        dialog.btnClose = Utils.castView(btnClose, R.id.btnClose, "field 'btnClose'", Button.class);
        closeView = btnClose;
        // DebouncingOnClickListener filters quick repeat clicks before the dialog's own
        // double-click check runs.
        btnClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Down2GetCouponDialog target = dialog;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        dialog = null;

        target.tvCoupon = null;
        target.btnClose = null;

        // Removing the listener releases the anonymous listener that holds the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
