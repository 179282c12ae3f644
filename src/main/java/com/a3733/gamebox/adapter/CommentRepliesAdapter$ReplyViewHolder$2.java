/*
 * Opens the comment admin menu on a long press of a reply row, for the comment captured when the
 * listener was built, using the enclosing adapter's activity.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.AdminUtils;

class CommentRepliesAdapter$ReplyViewHolder$2 implements View.OnLongClickListener {
    public final BeanComment val$comment;
    public final CommentRepliesAdapter.ReplyViewHolder this$1;

    public CommentRepliesAdapter$ReplyViewHolder$2(CommentRepliesAdapter.ReplyViewHolder this$1, BeanComment beanComment) {
        this.this$1 = this$1;
        this.val$comment = beanComment;
    }

    @Override
    public boolean onLongClick(View v) {
        AdminUtils.showCommentAdminMenu(CommentRepliesAdapter.getReplyUnusedActivity(this.this$1.this$0), this.val$comment, new CommentRepliesAdapter$ReplyViewHolder$2$1(this));
        // Returning true marks the long press as consumed, so the view does not also deliver a
        // click.
        return true;
    }
}
