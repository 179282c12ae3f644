/*
 * Connects ConfirmNew658Dialog's view fields to the views in its layout and sends clicks on four
 * buttons to the dialog's onClick. The two-argument constructor does every lookup against one root
 * view. Each clickable view is also kept in a field here so that unbind can detach its listener.
 * unbind may run only once: it clears the dialog's view fields and these listener references.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ConfirmNew658Dialog_ViewBinding implements Unbinder {
    /**
     * Target dialog. unbind sets it to null, which is how a second call to unbind is detected.
     */
    public ConfirmNew658Dialog dialog;

    /**
     * These four fields exist only so that unbind can remove the click listeners. The dialog's own
     * fields for the same views are cleared separately.
     */
    public View cancelView;
    public View cancel2View;
    public View confirmView;
    public View confirm2View;

    @UiThread
    public ConfirmNew658Dialog_ViewBinding(ConfirmNew658Dialog dialog) {
        // Needs the dialog's window to exist, because its decor view is the root searched for
        // every id below.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmNew658Dialog_ViewBinding(final ConfirmNew658Dialog dialog, View view) {
        this.dialog = dialog;

        // If the id is absent or the view has another type, this throws IllegalStateException
        // naming the field. A mismatched layout therefore fails at bind time, not later.
        dialog.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        dialog.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
        dialog.tvHint = Utils.findRequiredViewAsType(view, R.id.tvHint, "field 'tvHint'", TextView.class);
        // Clickable views are first fetched untyped, so one View can both fill the typed field and
        // receive the listener. btnCancel is cast to ImageView, while the other three buttons are
        // TextViews.
        View btnCancel = Utils.findRequiredView(view, R.id.btnCancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = Utils.castView(btnCancel, R.id.btnCancel, "field 'tvCancel'", ImageView.class);
        cancelView = btnCancel;
        // All four listeners forward to the same dialog.onClick, which must tell the buttons apart
        // by view id. DebouncingOnClickListener drops repeat clicks that follow in quick
        // succession.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        View btnCancel2 = Utils.findRequiredView(view, R.id.btnCancel2, "field 'tvCancel2' and method 'onClick'");
        dialog.tvCancel2 = Utils.castView(btnCancel2, R.id.btnCancel2, "field 'tvCancel2'", TextView.class);
        cancel2View = btnCancel2;
        btnCancel2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        dialog.btnLayout1 = Utils.findRequiredViewAsType(view, R.id.btnLayout1, "field 'btnLayout1'", LinearLayout.class);
        dialog.btnLayout2 = Utils.findRequiredViewAsType(view, R.id.btnLayout2, "field 'btnLayout2'", LinearLayout.class);
        View btnConfirm = Utils.findRequiredView(view, R.id.btnConfirm, "field 'tvConfirm' and method 'onClick'");
        dialog.tvConfirm = Utils.castView(btnConfirm, R.id.btnConfirm, "field 'tvConfirm'", TextView.class);
        confirmView = btnConfirm;
        btnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        View btnConfirm2 = Utils.findRequiredView(view, R.id.btnConfirm2, "field 'tvConfirm2' and method 'onClick'");
        dialog.tvConfirm2 = Utils.castView(btnConfirm2, R.id.btnConfirm2, "field 'tvConfirm2'", TextView.class);
        confirm2View = btnConfirm2;
        btnConfirm2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        dialog.llContainer = Utils.findRequiredViewAsType(view, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmNew658Dialog target = dialog;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are cleared, so a repeated call throws instead of running
        // again on views that are already null.
        dialog = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvHint = null;
        target.tvCancel = null;
        target.tvCancel2 = null;
        target.btnLayout1 = null;
        target.btnLayout2 = null;
        target.tvConfirm = null;
        target.tvConfirm2 = null;
        target.llContainer = null;

        // Removing the listeners releases the anonymous listeners, which hold the dialog, from the
        // views.
        cancelView.setOnClickListener(null);
        cancelView = null;
        cancel2View.setOnClickListener(null);
        cancel2View = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        confirm2View.setOnClickListener(null);
        confirm2View = null;
    }
}
