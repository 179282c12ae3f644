/*
 * Binds a QuickSearchAdapter.SimpleViewHolder to its row view through ButterKnife: the constructor
 * finds the title TextView by id and stores it in the holder, and unbind clears it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class QuickSearchAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
    public QuickSearchAdapter.SimpleViewHolder target;

    @UiThread
    public QuickSearchAdapter$SimpleViewHolder_ViewBinding(QuickSearchAdapter.SimpleViewHolder target, View source) {
        this.target = target;

        // Fails with an exception if the row has no R.id.tvTitle view or that view is not a
        // TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchAdapter.SimpleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
