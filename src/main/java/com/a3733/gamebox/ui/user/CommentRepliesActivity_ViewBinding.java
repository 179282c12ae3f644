/*
 * Binds the reply bar of CommentRepliesActivity to its btnReplyComment field by resource id,
 * looking up the window's decor view when no root is given; unbind clears the field and can run
 * only once.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommentRepliesActivity_ViewBinding implements Unbinder {
    public CommentRepliesActivity target;

    @UiThread
    public CommentRepliesActivity_ViewBinding(CommentRepliesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentRepliesActivity_ViewBinding(CommentRepliesActivity target, View source) {
        this.target = target;
        target.btnReplyComment = Utils.findRequiredViewAsType(source, R.id.btnReplyComment, "field 'btnReplyComment'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentRepliesActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnReplyComment = null;
    }
}
