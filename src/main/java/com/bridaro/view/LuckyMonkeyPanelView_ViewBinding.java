/*
 * Binds the background views and eight item views of a LuckyMonkeyPanelView to its fields, then
 * clears them on unbind. The item fields use ids item1 to item4 and item6 to item9; no item5 field
 * is bound. Each item is cast to LuckyMonkeyPanelItemView, so a view of another type under one of
 * those ids makes construction fail. Unbind nulls exactly the ten fields set in the constructor
 * and can be called only once.
 */
package com.bridaro.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.R;

public class LuckyMonkeyPanelView_ViewBinding implements Unbinder {
    public LuckyMonkeyPanelView target;

    @UiThread
    public LuckyMonkeyPanelView_ViewBinding(LuckyMonkeyPanelView target) {
        // Passing the panel as both target and source means the ids are searched inside the
        // panel's own view tree.
        this(target, target);
    }

    @UiThread
    public LuckyMonkeyPanelView_ViewBinding(LuckyMonkeyPanelView target, View source) {
        this.target = target;

        // The two background views are kept as plain View without any cast.
        target.rlBg = Utils.findRequiredView(source, R.id.rlBg, "field 'rlBg'");
        target.llBg = Utils.findRequiredView(source, R.id.llBg, "field 'llBg'");
        // Lookups run in field order, so the first missing or mistyped id is the one reported.
        target.itemView1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'itemView1'",
                LuckyMonkeyPanelItemView.class);
        target.itemView2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'itemView2'",
                LuckyMonkeyPanelItemView.class);
        target.itemView3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'itemView3'",
                LuckyMonkeyPanelItemView.class);
        target.itemView4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'itemView4'",
                LuckyMonkeyPanelItemView.class);
        target.itemView6 = Utils.findRequiredViewAsType(source, R.id.item6, "field 'itemView6'",
                LuckyMonkeyPanelItemView.class);
        target.itemView7 = Utils.findRequiredViewAsType(source, R.id.item7, "field 'itemView7'",
                LuckyMonkeyPanelItemView.class);
        target.itemView8 = Utils.findRequiredViewAsType(source, R.id.item8, "field 'itemView8'",
                LuckyMonkeyPanelItemView.class);
        target.itemView9 = Utils.findRequiredViewAsType(source, R.id.item9, "field 'itemView9'",
                LuckyMonkeyPanelItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckyMonkeyPanelView target = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references lets the panel drop its child views; any later use of these
        // fields sees null.
        target.rlBg = null;
        target.llBg = null;
        target.itemView1 = null;
        target.itemView2 = null;
        target.itemView3 = null;
        target.itemView4 = null;
        target.itemView6 = null;
        target.itemView7 = null;
        target.itemView8 = null;
        target.itemView9 = null;
    }
}
