/*
 * Binds the fragment's padding view by id from the given root and clears it on unbind; a second
 * unbind throws because the first one clears target.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailTradeFragment_ViewBinding implements Unbinder {
    public GameDetailTradeFragment target;

    @UiThread
    public GameDetailTradeFragment_ViewBinding(GameDetailTradeFragment target, View source) {
        this.target = target;

        // findRequiredView fails if the layout lacks this id.
        target.paddingView = Utils.findRequiredView(source, R.id.paddingView, "field 'paddingView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailTradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paddingView = null;
    }
}
