/*
 * Fills ItemHotSearchGame's icon ImageView and title TextView from a source view, and nulls them
 * again on unbind. The one-argument constructor searches the target's own children.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ItemHotSearchGame_ViewBinding implements Unbinder {

    public ItemHotSearchGame target;

    @UiThread
    public ItemHotSearchGame_ViewBinding(ItemHotSearchGame target) {
        this(target, target);
    }

    @UiThread
    public ItemHotSearchGame_ViewBinding(ItemHotSearchGame target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'",
                ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemHotSearchGame target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
    }
}
