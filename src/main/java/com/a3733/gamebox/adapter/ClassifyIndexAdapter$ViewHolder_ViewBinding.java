/*
 * Holds the binding between an index holder and its title text and selected marker, taken from the
 * item view by id and cleared on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ClassifyIndexAdapter.ViewHolder target;

    @UiThread
    public ClassifyIndexAdapter$ViewHolder_ViewBinding(ClassifyIndexAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if item_classify_index lacks the id or has a view of another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_index_selected = Utils.findRequiredViewAsType(source, R.id.iv_index_selected, "field 'iv_index_selected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyIndexAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_index_selected = null;
    }
}
