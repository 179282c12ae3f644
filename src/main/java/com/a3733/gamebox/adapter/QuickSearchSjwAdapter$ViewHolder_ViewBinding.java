/*
 * Binds a QuickSearchSjwAdapter.ViewHolder to its row through ButterKnife. The constructor finds
 * the icon, search glyph, title and description views by id and sets them on the holder, and
 * unbind nulls all four plus the target.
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

public class QuickSearchSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
    public QuickSearchSjwAdapter.ViewHolder target;

    @UiThread
    public QuickSearchSjwAdapter$ViewHolder_ViewBinding(QuickSearchSjwAdapter.ViewHolder target, View source) {
        this.target = target;

        // Any missing id or wrong view type makes the lookup throw, so the row layout must hold
        // all four.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchSjwAdapter.ViewHolder target = this.target;
        // A repeat call throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.icSearch = null;
        target.tvTitle = null;
        target.tvDescribe = null;
    }
}
