/*
 * Fills ConfirmDownloadNew658Dialog's view fields for ButterKnife. The constructor finds each id
 * under the source view, casts the view to the field's type, and forwards cancel clicks to the
 * dialog's onClick through a debouncing listener. unbind nulls every field and detaches that
 * listener, and it can run only once.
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

public class ConfirmDownloadNew658Dialog_ViewBinding implements Unbinder {
    public ConfirmDownloadNew658Dialog target;

    public View cancelView;

    @UiThread
    public ConfirmDownloadNew658Dialog_ViewBinding(ConfirmDownloadNew658Dialog target) {
        // Looks up the views in the decor view, so the dialog's content must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmDownloadNew658Dialog_ViewBinding(final ConfirmDownloadNew658Dialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        // Throws if btnCancel is absent. The view is kept in cancelView so that unbind can remove
        // its listener.
        View view = Utils.findRequiredView(source, R.id.btnCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.btnCancel, "field 'tvCancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No listener is attached here, because the dialog wires confirmation through
        // DownloadButton itself.
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'tvConfirm'", DownloadButton.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDownloadNew658Dialog target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvHint = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.llContainer = null;

        // Clearing the listener drops the anonymous listener's reference to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
