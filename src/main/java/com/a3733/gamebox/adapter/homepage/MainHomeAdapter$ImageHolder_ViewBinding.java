/*
 * Binds the root layout, title, subtitle, llMore container and a RecyclerView of a
 * MainHomeAdapter.ImageHolder from its item view, and unbind releases those five references.
 * Binding happens on the UI thread, and each binding object may be unbound only once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeAdapter$ImageHolder_ViewBinding implements Unbinder {
    public MainHomeAdapter.ImageHolder target;

    @UiThread
    public MainHomeAdapter$ImageHolder_ViewBinding(MainHomeAdapter.ImageHolder target, View source) {
        this.target = target;

        target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
        // Like the other lookups, this throws when recyclerView is missing or is not a
        // RecyclerView; nothing here sets its adapter or layout manager.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainHomeAdapter.ImageHolder target = this.target;
        // A null target means unbind already ran, and that is reported by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRoot = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llMore = null;
        target.recyclerView = null;
    }
}
