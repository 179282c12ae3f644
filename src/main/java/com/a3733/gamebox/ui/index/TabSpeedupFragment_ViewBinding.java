/*
 * Looks up TabSpeedupFragment's five bound views by id in the given root view, checking the type
 * of all but itemSize, and nulls the same fields on unbind.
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

public class TabSpeedupFragment_ViewBinding implements Unbinder {
    public TabSpeedupFragment target;

    @UiThread
    public TabSpeedupFragment_ViewBinding(TabSpeedupFragment target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent, so a layout missing any of these ids
        // fails at bind time rather than later.
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
        target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabSpeedupFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTab = null;
        target.itemSize = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.sizeFilter = null;
    }
}
