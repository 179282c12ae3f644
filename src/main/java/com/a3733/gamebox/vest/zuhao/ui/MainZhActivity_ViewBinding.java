/*
 * Looks up the tab group and its three buttons by id and assigns them to the activity's fields
 * with the expected types. unbind nulls those fields, and a second unbind throws.
 */
package com.a3733.gamebox.vest.zuhao.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

/**
 * 租号
 * 主页面 view binding
 */
public class MainZhActivity_ViewBinding implements Unbinder {
    public MainZhActivity target;

    @UiThread
    public MainZhActivity_ViewBinding(MainZhActivity target) {
        // The window's decor view serves as the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainZhActivity_ViewBinding(MainZhActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type, so the layout must contain all four.
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
        target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rbTab1, "field 'rbTab1'", RedPointRadioButton.class);
        target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rbTab2, "field 'rbTab2'", RedPointRadioButton.class);
        target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rbTab3, "field 'rbTab3'", RedPointRadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainZhActivity target = this.target;
        // The target is cleared right after, so unbinding twice is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTab = null;
        target.rbTab1 = null;
        target.rbTab2 = null;
        target.rbTab3 = null;
    }
}
