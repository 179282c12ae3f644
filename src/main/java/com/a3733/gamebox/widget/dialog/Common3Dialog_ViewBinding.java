/*
 * Generated ButterKnife binding for Common3Dialog that assigns tvMsg, tvTitle, btnCancel, line and
 * btnCommit from the source view. Clicks on both buttons go to target.onClick through debouncing
 * listeners. The button views are held in btnCancelView and btnCommitView so unbind can detach
 * their listeners, and any missing id makes the constructor throw.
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

public class Common3Dialog_ViewBinding implements Unbinder {

    public Common3Dialog target;

    public View btnCancelView;
    public View btnCommitView;

    @UiThread
    public Common3Dialog_ViewBinding(Common3Dialog target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Common3Dialog_ViewBinding(final Common3Dialog target, View source) {
        this.target = target;

        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        // castView checks that the view already found is a Button, so one lookup serves both the
        // field and the listener.
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // line is kept as a plain View because the dialog only toggles its visibility.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");

        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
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
        Common3Dialog target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.tvTitle = null;
        target.btnCancel = null;
        target.line = null;
        target.btnCommit = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }

}
