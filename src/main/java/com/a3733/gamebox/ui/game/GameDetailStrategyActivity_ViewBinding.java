/*
 * Binds the activity's six views by id and sets them back to null on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set; the
 * two-argument constructor searches any root it is given.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailStrategyActivity_ViewBinding implements Unbinder {
    public GameDetailStrategyActivity target;

    @UiThread
    public GameDetailStrategyActivity_ViewBinding(GameDetailStrategyActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameDetailStrategyActivity_ViewBinding(GameDetailStrategyActivity target, View source) {
        this.target = target;

        // findRequiredView only checks that the id exists; the typed lookups below also check the
        // view class.
        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
        target.gameNewsLayout = Utils.findRequiredViewAsType(source, R.id.gameNewsLayout, "field 'gameNewsLayout'", GameNewsLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailStrategyActivity target = this.target;
        // Guards against a second unbind, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContainer = null;
        target.rootView = null;
        target.ivClose = null;
        target.vipPriceLayout = null;
        target.gameNewsLayout = null;
        target.tvEmpty = null;
    }
}
