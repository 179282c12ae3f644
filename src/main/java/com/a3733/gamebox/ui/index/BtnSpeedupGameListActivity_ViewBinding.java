/*
 * Binds the speed-up game list activity's views to its fields and clears them again on unbind: the
 * tab group, the size-filter entry, the size label, the arrow icon and the size filter layout. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * root it is given. Every lookup is required, so a layout that lacks one of these ids fails when
 * binding, not later on first use.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class BtnSpeedupGameListActivity_ViewBinding implements Unbinder {

    public BtnSpeedupGameListActivity activity;

    @UiThread
    public BtnSpeedupGameListActivity_ViewBinding(BtnSpeedupGameListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BtnSpeedupGameListActivity_ViewBinding(BtnSpeedupGameListActivity activity, View source) {
        this.activity = activity;

        activity.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);

        activity.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
        activity.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        activity.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        activity.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnSpeedupGameListActivity activity = this.activity;
        // The first unbind nulls the activity reference, so a second call lands here and throws
        // instead of silently doing nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        activity.rgTab = null;

        activity.itemSize = null;
        activity.tvSize = null;
        activity.ivArrow = null;
        activity.sizeFilter = null;
    }

}
