/*
 * Fills LayoutNewGameHeader's back-button TextView and TabLayout from a source view, throwing if
 * either is missing or of the wrong type, and nulls both on unbind. The header binds it against
 * its inflated nav view rather than itself.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class LayoutNewGameHeader_ViewBinding implements Unbinder {

    public LayoutNewGameHeader target;

    @UiThread
    public LayoutNewGameHeader_ViewBinding(LayoutNewGameHeader target) {
        this(target, target);
    }

    @UiThread
    public LayoutNewGameHeader_ViewBinding(LayoutNewGameHeader target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'",
                TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
                TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LayoutNewGameHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw above.
        this.target = null;

        target.btnBack = null;
        target.tabLayout = null;
    }
}
