/*
 * Binds CloudCloseTipDialog's views through ButterKnife: an optional cbNoTips checkbox and two
 * buttons whose clicks are forwarded to the dialog's onClick, with unbind releasing them.
 */
package com.a3733.cwbgamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.dialog.CommonDialog_ViewBinding;
import com.zhekouo.yyx.R;

public final class CloudCloseTipDialog_ViewBinding extends CommonDialog_ViewBinding {
    public CloudCloseTipDialog target;

    public View btnCancelView;

    public View btnCommitView;

    @UiThread
    public CloudCloseTipDialog_ViewBinding(CloudCloseTipDialog target) {
        // Looks up views in the dialog window's decor view, so the dialog's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudCloseTipDialog_ViewBinding(final CloudCloseTipDialog target, View source) {
        super(target, source);

        this.target = target;

        // Optional lookup: cbNoTips is left null if the layout has no such view, so the dialog
        // must null-check it.
        target.cbNoTips = Utils.findOptionalViewAsType(source, R.id.cbNoTips, "field 'cbNoTips'", CheckBox.class);
        View view;
        // Required lookup: a layout missing btnCancel or btnCommit makes this constructor throw.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
        btnCancelView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // reaching target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CloudCloseTipDialog target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbNoTips = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;

        super.unbind();
    }
}
