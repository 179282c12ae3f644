/*
 * Fills Down2GetExpandDialog's text, two image and two button fields from its layout, and routes
 * clicks on both buttons to the dialog's onClick. The clickable views are also kept here so that
 * unbind can remove their listeners. unbind clears every bound field and both listener references,
 * and throws if the bindings were already cleared.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Down2GetExpandDialog_ViewBinding implements Unbinder {
    public Down2GetExpandDialog dialog;

    public View cancelView;
    public View confirmView;

    @UiThread
    public Down2GetExpandDialog_ViewBinding(Down2GetExpandDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public Down2GetExpandDialog_ViewBinding(final Down2GetExpandDialog dialog, View view) {
        this.dialog = dialog;

        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // or the view has the wrong type.
        dialog.tvGoldPay = Utils.findRequiredViewAsType(view, R.id.tvGoldPay, "field 'tvGoldPay'", TextView.class);
        dialog.ivGift = Utils.findRequiredViewAsType(view, R.id.ivGift, "field 'ivGift'", ImageView.class);
        dialog.ivGiftExpand = Utils.findRequiredViewAsType(view, R.id.ivGiftExpand, "field 'ivGiftExpand'", ImageView.class);
        // Fetched untyped first, so the same view fills the Button field and receives the
        // listener.
        View btnCancel = Utils.findRequiredView(view, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        dialog.btnCancel = Utils.castView(btnCancel, R.id.btnCancel, "field 'btnCancel'", Button.class);
        cancelView = btnCancel;
        // Both listeners call the same onClick, which chooses its action by view id.
        // DebouncingOnClickListener drops rapid repeat clicks.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        View btnConfirm = Utils.findRequiredView(view, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        dialog.btnConfirm = Utils.castView(btnConfirm, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        confirmView = btnConfirm;
        btnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Down2GetExpandDialog target = dialog;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind throws instead of running again.
        dialog = null;

        target.tvGoldPay = null;
        target.ivGift = null;
        target.ivGiftExpand = null;
        target.btnCancel = null;
        target.btnConfirm = null;

        // Detaching the listeners releases the anonymous objects that hold the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
