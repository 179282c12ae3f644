/*
 * Binds a QuickSearchAdapter.TopViewHolder to its row view through ButterKnife: the constructor
 * stores the LinearLayout that will hold the nested lists, and unbind clears it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class QuickSearchAdapter$TopViewHolder_ViewBinding implements Unbinder {
    public QuickSearchAdapter.TopViewHolder target;

    @UiThread
    public QuickSearchAdapter$TopViewHolder_ViewBinding(QuickSearchAdapter.TopViewHolder target, View source) {
        this.target = target;

        // Throws if R.id.llContainer is missing or is not a LinearLayout.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchAdapter.TopViewHolder target = this.target;
        // Unbinding twice throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
