/*
 * Assigns the topic row holder's more button and nested list from views under a source view, and
 * nulls them on unbind, which throws if called twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianAdapter$ZhuantiViewHolder_ViewBinding implements Unbinder {
    public TuijianAdapter.ZhuantiViewHolder target;

    @UiThread
    public TuijianAdapter$ZhuantiViewHolder_ViewBinding(TuijianAdapter.ZhuantiViewHolder target, View source) {
        this.target = target;

        // btnMore is looked up without a cast, so any View class in the layout is accepted, while
        // recyclerView must be a RecyclerView.
        target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuijianAdapter.ZhuantiViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMore = null;
        target.recyclerView = null;
    }
}
