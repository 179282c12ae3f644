/*
 * Receives the result of an admin action started from a comment's long press and updates the list
 * row to match. It reads the comment and view holder through the enclosing listener. It ignores
 * local comments and any op other than 1, and acts only on result codes 0 and 1.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.util.AdminUtils;

class CommentIndentAdapter$ViewHolder$6$1 implements AdminUtils.OnOpListener {
   public final CommentIndentAdapter$ViewHolder$6 listener;

   public CommentIndentAdapter$ViewHolder$6$1(CommentIndentAdapter$ViewHolder$6 listener) {
      this.listener = listener;
   }

   @Override
   public void onOperationResult(int op, int code) {
      if (this.listener.comment.isLocal()) {
         return;
      }
      if (op != 1) {
         return;
      }
      if (code != 0) {
         if (code != 1) {
            return;
         }
         // the comment was deleted: drop it from the list
         this.listener.viewHolder.adapter.removeItem(this.listener.comment);
         // Visibility 0 is View.VISIBLE. While this row shows the title header, the whole list is
         // refreshed; otherwise only this holder's position is announced as removed.
         if (this.listener.viewHolder.layoutTitleType.getVisibility() == 0) {
            this.listener.viewHolder.adapter.notifyDataSetChanged();
         } else {
            this.listener.viewHolder.adapter.notifyItemRemoved(this.listener.viewHolder.getAdapterPosition());
         }
      } else {
         // the avatar was cleared: show the empty avatar
         GlideUtils.loadSquareSmall(CommentIndentAdapter.contextOf(this.listener.viewHolder.adapter), "", this.listener.viewHolder.ivUserAvatar);
      }
   }
}
