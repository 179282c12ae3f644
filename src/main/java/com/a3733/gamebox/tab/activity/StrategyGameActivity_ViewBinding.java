/*
 * Binds StrategyGameActivity's four annotated fields to views in its layout, and clears them again
 * in unbind.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameInfoHeaderView;

public class StrategyGameActivity_ViewBinding implements Unbinder {
    public StrategyGameActivity target;

    @UiThread
    public StrategyGameActivity_ViewBinding(StrategyGameActivity target) {
        // The single-argument form searches the activity's whole window, starting at its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyGameActivity_ViewBinding(StrategyGameActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has the wrong type.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.mGameInfoHeaderView = Utils.findRequiredViewAsType(source, R.id.headerViewInfo, "field 'mGameInfoHeaderView'", GameInfoHeaderView.class);
        target.rvGameScreenshot = Utils.findRequiredViewAsType(source, R.id.rvGameScreenshot, "field 'rvGameScreenshot'", HMRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyGameActivity target = this.target;
        // A second unbind call throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.rootLayout = null;
        target.header = null;
        target.mGameInfoHeaderView = null;
        target.rvGameScreenshot = null;
    }
}
