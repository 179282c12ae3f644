/*
 * Binds GameLibraryMoreActivity's viewStatusBar and swipeRefreshLayout fields to their views by
 * id, and clears them again in unbind.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameLibraryMoreActivity_ViewBinding implements Unbinder {
    public GameLibraryMoreActivity target;

    @UiThread
    public GameLibraryMoreActivity_ViewBinding(GameLibraryMoreActivity target) {
        // With no view given, the activity's decor view is searched, since it holds the whole
        // window's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameLibraryMoreActivity_ViewBinding(GameLibraryMoreActivity target, View source) {
        this.target = target;

        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.swipeRefreshLayout = Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameLibraryMoreActivity target = this.target;
        // target is set to null by the first unbind, so a second call throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatusBar = null;
        target.swipeRefreshLayout = null;
    }
}
