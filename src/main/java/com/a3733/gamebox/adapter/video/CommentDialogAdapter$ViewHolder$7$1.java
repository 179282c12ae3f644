/*
 * Handles the reply to a like request sent by the click consumer below. On success it shows the
 * server's message, marks the comment as liked and redraws its row. On failure it does nothing.
 */
package com.a3733.gamebox.adapter.video;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.cy.BeanComment;

class CommentDialogAdapter$ViewHolder$7$1 extends ResponseListener<JBeanDynamicSupport> {
    public final CommentDialogAdapter$ViewHolder$7 parent;
    public final BeanComment comment;

    public CommentDialogAdapter$ViewHolder$7$1(CommentDialogAdapter$ViewHolder$7 parent, BeanComment comment) {
        this.parent = parent;
        this.comment = comment;
    }

    @Override
    public void onOk(JBeanDynamicSupport data) {
        ToastUtils.show(CommentDialogAdapter.getActivityForTop(parent.holder.adapter), data.getMsg());
        // only count the like once per user
        comment.setSupportCount(comment.getIsSupport() == 0 ? comment.getSupportCount() + 1:comment.getSupportCount());
        // Set after the count so the check above still sees the old flag. For example, isSupport 0
        // with count 4 becomes 5; a later success with isSupport 1 keeps 5.
        comment.setIsSupport(1);
        // Redraws by the position the click consumer captured, not by looking up the comment
        // again.
        parent.holder.adapter.notifyItemChanged(parent.position);
    }

    /**
     * A failure leaves the comment and row unchanged and shows no message.
     */
    @Override
    public void onNg(int code, String msg) {

    }

}
