/*
 * ButterKnife binding for OpenAccountServersFilter: it assigns the bg and rvType fields from views
 * in a source hierarchy and nulls them again on unbind. The ids must exist, as findRequiredView
 * fails when one is missing, and unbind may run once per binding.
 */
package com.a3733.cwbgamebox.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.zhekouo.yyx.R;

public class OpenAccountServersFilter_ViewBinding implements Unbinder {
    public OpenAccountServersFilter target;

    @UiThread
    public OpenAccountServersFilter_ViewBinding(OpenAccountServersFilter target) {
        // With no separate source, the target view itself is the root searched for the ids.
        this(target, target);
    }

    /**
     * ButterKnife.bind(target, source) reaches this constructor; source is the hierarchy just
     * inflated into the filter.
     */
    @UiThread
    public OpenAccountServersFilter_ViewBinding(OpenAccountServersFilter target, View source) {
        this.target = target;

        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", HMRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenAccountServersFilter target = this.target;
        if (target == null) {
            // A second unbind throws instead of silently clearing fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bg = null;
        target.rvType = null;
    }
}
