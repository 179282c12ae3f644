/*
 * Looks up the tag holder's text view in the inflated row and later clears it; the constructor
 * runs on the UI thread, and unbind works only once.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class StrategyTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StrategyTagAdapter.ViewHolder holder;

    @UiThread
    public StrategyTagAdapter$ViewHolder_ViewBinding(StrategyTagAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Throws if the row has no view with this id or the view is not a RadiusTextView.
        holder.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", RadiusTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyTagAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tv = null;
    }
}
