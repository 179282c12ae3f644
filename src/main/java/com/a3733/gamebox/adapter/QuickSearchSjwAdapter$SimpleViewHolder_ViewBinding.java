/*
 * Binds a QuickSearchSjwAdapter.SimpleViewHolder to its row through ButterKnife. The constructor
 * finds the icon, search glyph, title and description views by id and stores them in the holder.
 * Unbind nulls all four and the target, so it can run only once.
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

public class QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
    public QuickSearchSjwAdapter.SimpleViewHolder target;

    @UiThread
    public QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding(QuickSearchSjwAdapter.SimpleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks that id or holds a view of another type.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchSjwAdapter.SimpleViewHolder target = this.target;
        // Hit when unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.icSearch = null;
        target.tvTitle = null;
        target.tvDescribe = null;
    }
}
