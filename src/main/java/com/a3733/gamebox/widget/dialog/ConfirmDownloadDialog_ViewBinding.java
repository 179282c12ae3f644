/*
 * Fills ConfirmDownloadDialog's package-private view fields for ButterKnife. The constructor looks
 * up each id under a source view, casts the view to the field's type, and attaches debouncing
 * listeners that forward cancel and close clicks to the dialog's onClick. unbind reverses this by
 * nulling the fields and detaching those listeners, and it may run only once per binding.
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
import com.a3733.gamebox.download.DownloadButton;

public class ConfirmDownloadDialog_ViewBinding implements Unbinder {
    public ConfirmDownloadDialog target;

    public View cancelView;
    public View closeView;

    @UiThread
    public ConfirmDownloadDialog_ViewBinding(ConfirmDownloadDialog target) {
        // Searches the dialog's decor view, so the content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmDownloadDialog_ViewBinding(final ConfirmDownloadDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // Throws if the id is missing from the layout, naming the field and method in the message.
        // The view is kept in cancelView so that unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.btnCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.btnCancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs. The dialog
        // then applies its own FastClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The confirm button is bound without a listener, because the dialog wires it through
        // DownloadButton's own listener instead.
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'tvConfirm'", DownloadButton.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDownloadDialog target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.llContainer = null;
        target.ivClose = null;
        target.btnLayout = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // capture the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
