/*
 * Looks up the activity's five views by id in a source view, the window's decor view by default,
 * and stores them in the activity's fields. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException. Each lookup is required, so a layout missing any of
 * these ids fails at bind time, not later when the field is used.
 */
package com.a3733.gamebox.sjw.activity.action;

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

public class BtnSpeedupGameSjwListActivity_ViewBinding implements Unbinder {
    public BtnSpeedupGameSjwListActivity target;

    @UiThread
    public BtnSpeedupGameSjwListActivity_ViewBinding(BtnSpeedupGameSjwListActivity target) {
        // The decor view holds the whole window, so ids anywhere in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BtnSpeedupGameSjwListActivity_ViewBinding(BtnSpeedupGameSjwListActivity target, View source) {
        this.target = target;

        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
        target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnSpeedupGameSjwListActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTab = null;
        target.itemSize = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.sizeFilter = null;
    }
}
