/*
 * ButterKnife binding that looks up the three header views by id in the source view and assigns
 * them to the activity's fields. The one-argument constructor uses the window's decor view as the
 * source, so the activity's layout must already be set. unbind clears those fields and the stored
 * target.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.StrategyTagView;
import com.a3733.gamebox.widget.GameInfoHeaderView;

public class MoreStrategyActivity_ViewBinding implements Unbinder {
    public MoreStrategyActivity target;

    @UiThread
    public MoreStrategyActivity_ViewBinding(MoreStrategyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreStrategyActivity_ViewBinding(MoreStrategyActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.viewHeader, "field 'viewHeader'", RecyclerViewHeader.class);
        target.viewGameInfo = Utils.findRequiredViewAsType(source, R.id.viewGameInfo, "field 'viewGameInfo'", GameInfoHeaderView.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", StrategyTagView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreStrategyActivity target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.viewGameInfo = null;
        target.tagView = null;
    }
}
