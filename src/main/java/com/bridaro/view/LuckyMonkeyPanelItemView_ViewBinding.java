/*
 * Binds the four child views of a LuckyMonkeyPanelItemView to its fields and clears them again.
 * Construction looks up each view by id in a source view and assigns it to the target; unbind
 * nulls the same four fields. A binding can be unbound only once.
 */
package com.bridaro.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.R;

public class LuckyMonkeyPanelItemView_ViewBinding implements Unbinder {
    public LuckyMonkeyPanelItemView target;

    @UiThread
    public LuckyMonkeyPanelItemView_ViewBinding(LuckyMonkeyPanelItemView target) {
        // Uses the item view itself as the tree searched for the child ids.
        this(target, target);
    }

    @UiThread
    public LuckyMonkeyPanelItemView_ViewBinding(LuckyMonkeyPanelItemView target, View source) {
        this.target = target;

        // Each lookup is marked required, so a missing id makes construction fail instead of
        // leaving a null field.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
        target.itemBg = Utils.findRequiredViewAsType(source, R.id.itemBg, "field 'itemBg'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckyMonkeyPanelItemView target = this.target;
        // Stops a second unbind: the stored target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so the guard holds even if field clearing is
        // interrupted.
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.overlay = null;
        target.itemBg = null;
    }
}
