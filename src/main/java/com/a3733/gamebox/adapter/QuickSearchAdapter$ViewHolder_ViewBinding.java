/*
 * Binds a QuickSearchAdapter.ViewHolder to its row view through ButterKnife. The constructor looks
 * up five views by id (the icon, search glyph, title, subtitle and description) and stores each in
 * the holder. Unbind nulls every one of them and the target.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class QuickSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public QuickSearchAdapter.ViewHolder target;

    @UiThread
    public QuickSearchAdapter$ViewHolder_ViewBinding(QuickSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row or the view has another type, so
        // the layout must hold all five.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchAdapter.ViewHolder target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.icSearch = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDescribe = null;
    }
}
