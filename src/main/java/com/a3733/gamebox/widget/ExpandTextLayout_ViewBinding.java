/*
 * ButterKnife binder for ExpandTextLayout: the constructor finds etv in source and assigns it, and
 * unbind clears it once. The one-argument constructor uses the target itself as the source.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ExpandTextLayout_ViewBinding implements Unbinder {
    public ExpandTextLayout target;

    @UiThread
    public ExpandTextLayout_ViewBinding(ExpandTextLayout target) {
        this(target, target);
    }

    @UiThread
    public ExpandTextLayout_ViewBinding(ExpandTextLayout target, View source) {
        this.target = target;

        target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandTextLayout target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etv = null;
    }
}
