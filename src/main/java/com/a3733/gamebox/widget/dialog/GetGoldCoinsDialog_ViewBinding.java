/*
 * Looks up the views of a GetGoldCoinsDialog by id, stores them in the dialog's fields and routes
 * clicks on btnCommit to the dialog's onClick. unbind later clears the same fields and removes
 * that listener. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must already be set.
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

public class GetGoldCoinsDialog_ViewBinding implements Unbinder {
    public GetGoldCoinsDialog target;

    /**
     * Held only so unbind can remove the click listener from the same view it was set on.
     */
    public View btnCommitView;

    @UiThread
    public GetGoldCoinsDialog_ViewBinding(GetGoldCoinsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetGoldCoinsDialog_ViewBinding(final GetGoldCoinsDialog target, View source) {
        this.target = target;

        View view;
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        // The lookup throws if the id is absent from source, so a layout without btnCommit fails
        // at bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.btnSvip = Utils.findRequiredViewAsType(source, R.id.btnSvip, "field 'btnSvip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetGoldCoinsDialog target = this.target;
        // A binding can be cleared only once; a second unbind reaches this throw because the first
        // call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.btnCommit = null;
        target.tvTip = null;
        target.btnSvip = null;

        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
