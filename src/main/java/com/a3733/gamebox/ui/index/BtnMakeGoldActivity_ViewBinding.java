/*
 * Binds the header and tvNotice views of BtnMakeGoldActivity by id and clears them again in
 * unbind. A second unbind throws, because the target reference has already been cleared.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class BtnMakeGoldActivity_ViewBinding implements Unbinder {
    public BtnMakeGoldActivity target;

    @UiThread
    public BtnMakeGoldActivity_ViewBinding(BtnMakeGoldActivity target) {
        // The window's decor view is used as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BtnMakeGoldActivity_ViewBinding(BtnMakeGoldActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnMakeGoldActivity target = this.target;
        // The target is cleared before the fields, so a repeated call fails here instead of
        // touching a detached activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.tvNotice = null;
    }
}
