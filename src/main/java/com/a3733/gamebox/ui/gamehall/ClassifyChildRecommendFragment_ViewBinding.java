/*
 * Binds ClassifyChildRecommendFragment's ivNoData and rvIndex fields from the inflated view by id,
 * failing with an exception if either view is missing or of the wrong class, and nulls both on
 * unbind.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyChildRecommendFragment_ViewBinding implements Unbinder {
    public ClassifyChildRecommendFragment target;

    @UiThread
    public ClassifyChildRecommendFragment_ViewBinding(ClassifyChildRecommendFragment target, View source) {
        this.target = target;

        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        // The field rvIndex is filled from the view with id rv_index.
        target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassifyChildRecommendFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNoData = null;
        target.rvIndex = null;
    }
}
