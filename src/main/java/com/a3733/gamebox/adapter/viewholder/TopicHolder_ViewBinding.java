/*
 * Binds a TopicHolder's title, thumbnail and game layout from its item view, checks each against
 * its expected class, and sets them back to null on unbind. A missing id or a mismatched type
 * makes construction throw, so the inflated layout must provide all three.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class TopicHolder_ViewBinding implements Unbinder {

    public TopicHolder target;

    @UiThread
    public TopicHolder_ViewBinding(TopicHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", GameSubscribeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields turns a repeat unbind into an IllegalStateException.
        this.target = null;

        target.tvTitle = null;
        target.ivThumb = null;
        target.gameLayout = null;
    }
}
