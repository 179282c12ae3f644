/*
 * Binds TabCategorySjwFragment's views. The constructor looks up catePanel and sizeFilter by id
 * and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class TabCategorySjwFragment_ViewBinding implements Unbinder {
    private TabCategorySjwFragment target;

    @UiThread
    public TabCategorySjwFragment_ViewBinding(TabCategorySjwFragment target, View source) {
        this.target = target;

        // Both views are required, so a missing view or one of the wrong type makes the lookup
        // throw.
        target.catePanel = Utils.findRequiredViewAsType(source, R.id.catePanel, "field 'catePanel'", CategoryPanel.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TabCategorySjwFragment target = this.target;
        // The first unbind sets target to null, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catePanel = null;
        target.sizeFilter = null;
    }
}
