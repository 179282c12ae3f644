/*
 * Ties a HomePageRecommendAdapter.RecommendHolder to its item layout: the constructor finds the
 * icon, tag, name, type and feature views in source and stores them in the holder, and unbind
 * clears those five fields and drops the holder. Each lookup carries the field name for the error
 * thrown when the view is absent or of another type.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
    public HomePageRecommendAdapter.RecommendHolder target;

    @UiThread
    public HomePageRecommendAdapter$RecommendHolder_ViewBinding(HomePageRecommendAdapter.RecommendHolder target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameTag = Utils.findRequiredViewAsType(source, R.id.tvGameTag, "field 'tvGameTag'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
        target.tvGameFeature = Utils.findRequiredViewAsType(source, R.id.tvGameFeature, "field 'tvGameFeature'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageRecommendAdapter.RecommendHolder target = this.target;
        // Calling unbind again after target has been cleared throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameTag = null;
        target.tvGameName = null;
        target.tvGameType = null;
        target.tvGameFeature = null;
    }
}
