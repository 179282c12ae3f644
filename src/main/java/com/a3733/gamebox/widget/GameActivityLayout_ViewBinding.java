/*
 * Binds GameActivityLayout's two TextView fields by id from a source view and clears them again on
 * unbind. The one-argument constructor searches the layout itself; the other searches within the
 * given view.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameActivityLayout_ViewBinding implements Unbinder {
    public GameActivityLayout target;

    @UiThread
    public GameActivityLayout_ViewBinding(GameActivityLayout target) {
        this(target, target);
    }

    @UiThread
    public GameActivityLayout_ViewBinding(GameActivityLayout target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not a TextView; the string names the field
        // in that error.
        target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'tvActivityName'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameActivityLayout target = this.target;
        // A second unbind fails here instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActivityName = null;
        target.tvMore = null;
    }
}
