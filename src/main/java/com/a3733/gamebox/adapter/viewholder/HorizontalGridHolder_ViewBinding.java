/*
 * Resolves the five views a HorizontalGridHolder needs from its item view into the holder's
 * fields, and sets them back to null on unbind. layoutHeader and line are fetched as plain Views,
 * while the rest are checked against their expected class. A missing id or a wrong class makes the
 * lookup throw.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class HorizontalGridHolder_ViewBinding implements Unbinder {

    public HorizontalGridHolder target;

    @UiThread
    public HorizontalGridHolder_ViewBinding(HorizontalGridHolder target, View source) {
        this.target = target;

        target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
        target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorizontalGridHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above instead
        // of running twice.
        this.target = null;

        target.layoutHeader = null;
        target.tvHeaderTag = null;
        target.line = null;
        target.btnMore = null;
        target.subscribeLayout = null;

    }
}
