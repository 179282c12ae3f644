/*
 * Looks up the fragment's three bound views by id inside the given root view and writes them into
 * its fields; unbind sets those fields back to null.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailServerFragment_ViewBinding implements Unbinder {
    public GameDetailServerFragment target;

    @UiThread
    public GameDetailServerFragment_ViewBinding(GameDetailServerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or belongs to a different view type,
        // so the layout must contain all three views.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailServerFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.llEmptyView = null;
        target.tvEmpty = null;
    }
}
