/*
 * Looks up the header tag, More button and tag group inside a GridViewHolder's item view and
 * assigns them to the holder's fields; unbind releases them again. Each lookup throws if the id is
 * missing or the view has another class, so the layout must contain all three.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.IndexTagView;

public class GridViewHolder_ViewBinding implements Unbinder {

    public GridViewHolder target;

    @UiThread
    public GridViewHolder_ViewBinding(GridViewHolder target, View source) {
        this.target = target;

        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridViewHolder target = this.target;
        // A second unbind throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTag = null;
        target.btnMore = null;
        target.tagGroup = null;
    }
}
