/*
 * Connects SelectStrategyDialog's five annotated fields (the layout root, the list, the empty
 * view, the scroll-to-top button and the refresh layout) to views by id, and releases them on
 * unbind. The one-argument constructor searches the dialog window's decor view, so the content
 * must already be set. Each required lookup throws with a message naming the field when the id is
 * missing or the view is of another type. unbind nulls the fields and the target, and throws if
 * called again.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

public class SelectStrategyDialog_ViewBinding implements Unbinder {
    public SelectStrategyDialog target;

    @UiThread
    public SelectStrategyDialog_ViewBinding(SelectStrategyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectStrategyDialog_ViewBinding(SelectStrategyDialog target, View source) {
        this.target = target;

        target.clStrategy = Utils.findRequiredViewAsType(source, R.id.clStrategy, "field 'clStrategy'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectStrategyDialog target = this.target;
        // target is cleared before the fields, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clStrategy = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.btnScrollToTop = null;
        target.swipeRefreshLayout = null;
    }
}
