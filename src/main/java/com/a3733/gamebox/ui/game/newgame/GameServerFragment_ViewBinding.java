/*
 * Binds the fragment's tabLayout field to the required R.id.tabLayout view on construction, and
 * clears that field again on unbind.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class GameServerFragment_ViewBinding implements Unbinder {
    public GameServerFragment target;

    @UiThread
    public GameServerFragment_ViewBinding(GameServerFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameServerFragment target = this.target;
        // Unbinding works once; a second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
