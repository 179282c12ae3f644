/*
 * Binds DownloadFragment's views from an inflated layout. It looks up the stop-all button and the
 * ad container into the fragment's fields, and routes clicks on the stop-all and delete-all
 * buttons to the fragment's onClick through debouncing listeners. The views that got listeners are
 * kept so that unbind can detach them and release both the views and the fragment.
 */
package com.a3733.gamebox.ui.manage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class DownloadFragment_ViewBinding implements Unbinder {
    public DownloadFragment target;

    public View stopAllView;
    public View delAllView;

    @UiThread
    public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing, so the layout
        // must contain all three ids.
        view = Utils.findRequiredView(source, R.id.btnStopAll, "field 'btnStopAll' and method 'onClick'");
        target.btnStopAll = Utils.castView(view, R.id.btnStopAll, "field 'btnStopAll'", TextView.class);
        stopAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.expressAdContainer, "field 'mExpressContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btnDelAll, "method 'onClick'");
        delAllView = view;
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
        DownloadFragment target = this.target;
        // A null target marks an earlier unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling btnStopAll makes a pending post from refreshStopAllButton return early instead
        // of touching a released view.
        target.btnStopAll = null;
        target.mExpressContainer = null;

        stopAllView.setOnClickListener(null);
        stopAllView = null;
        delAllView.setOnClickListener(null);
        delAllView = null;
    }
}
