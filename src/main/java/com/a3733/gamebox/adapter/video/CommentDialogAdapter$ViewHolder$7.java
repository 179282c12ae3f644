/*
 * Click consumer for a comment's like control. A visitor who is not logged in is sent to the login
 * screen. Otherwise it reads the comment at the captured position and posts a like for it, and the
 * handler above deals with the reply.
 */
package com.a3733.gamebox.adapter.video;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;

import io.reactivex.functions.Consumer;

class CommentDialogAdapter$ViewHolder$7 implements Consumer<Object> {
    public final CommentDialogAdapter.ViewHolder holder;
    /**
     * Fixed when the consumer is built; it is used both to read the comment here and, through the
     * response handler, to pick the row to redraw.
     */
    public final int position;

    public CommentDialogAdapter$ViewHolder$7(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Checked first so that no request is sent while logged out.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(CommentDialogAdapter.getActivityForHeader(holder.adapter));
            return;
        }

        BeanComment comment = holder.adapter.getItem(position);

        // The type code depends on isVideoTypeOf. The comment id string is parsed with
        // Integer.valueOf, which throws NumberFormatException if the id is not numeric.
        HttpApi.getInstance().likeResource(CommentDialogAdapter.isVideoTypeOf(holder.adapter)?104:103,Integer.valueOf(comment.getCommentId()),
                CommentDialogAdapter.getActivityForItem(holder.adapter),new CommentDialogAdapter$ViewHolder$7$1(this, comment));
    }

}
