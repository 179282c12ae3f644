/*
 * ButterKnife binding for OpenAccountSortFilter: it fills bg, rvType, animateView and tvEnsure
 * from a source hierarchy and clears them on unbind. Every id must be present in the layout, since
 * the required lookups fail otherwise, and the binding can be unbound only once.
 */
package com.a3733.cwbgamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.zhekouo.yyx.R;

public class OpenAccountSortFilter_ViewBinding implements Unbinder {
    public OpenAccountSortFilter target;

    @UiThread
    public OpenAccountSortFilter_ViewBinding(OpenAccountSortFilter target) {
        // The target itself serves as the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public OpenAccountSortFilter_ViewBinding(OpenAccountSortFilter target, View source) {
        this.target = target;

        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", HMRecyclerView.class);
        // animateView is the panel the filter slides in and out; it is bound by the ll_animate id.
        target.animateView = Utils.findRequiredView(source, R.id.ll_animate, "field 'animateView'");
        // tvEnsure must be a TextView; findRequiredViewAsType fails on a different view type.
        target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenAccountSortFilter target = this.target;
        if (target == null) {
            // Calling unbind twice throws rather than nulling fields that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bg = null;
        target.rvType = null;
        target.animateView = null;
        target.tvEnsure = null;
    }
}
