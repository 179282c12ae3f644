/*
 * Binds BargainListActivity's btnBargain field to the view with id btnBargain and routes that
 * view's clicks to the activity's onClick through a debouncing listener. The constructor keeps the
 * view so that unbind can detach the listener and clear both references. Unbind may run only once.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BargainListActivity_ViewBinding implements Unbinder {
    public BargainListActivity target;

    public View btnBargainView;

    @UiThread
    public BargainListActivity_ViewBinding(BargainListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BargainListActivity_ViewBinding(final BargainListActivity target, View source) {
        this.target = target;

        View view;
        // The description naming the field and method is used in the error thrown when the id is
        // not found.
        view = Utils.findRequiredView(source, R.id.btnBargain, "field 'btnBargain' and method 'onClick'");
        target.btnBargain = Utils.castView(view, R.id.btnBargain, "field 'btnBargain'", Button.class);
        btnBargainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainListActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBargain = null;

        // Removing the listener drops its reference to the target activity.
        btnBargainView.setOnClickListener(null);
        btnBargainView = null;
    }
}
