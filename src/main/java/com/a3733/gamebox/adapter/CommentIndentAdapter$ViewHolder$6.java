/*
 * Long-click handler for a comment row that opens the admin menu for that comment and passes a
 * callback holding this listener, so the result can reach the same comment and holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.AdminUtils;

class CommentIndentAdapter$ViewHolder$6 implements View.OnLongClickListener {
   public final BeanComment comment;
   public final CommentIndentAdapter.ViewHolder viewHolder;

   public CommentIndentAdapter$ViewHolder$6(CommentIndentAdapter.ViewHolder viewHolder, BeanComment comment) {
      this.viewHolder = viewHolder;
      this.comment = comment;
   }

   @Override
   public boolean onLongClick(View v) {
      AdminUtils.showAdminMenu(CommentIndentAdapter.activityOf(this.viewHolder.adapter), this.comment, new CommentIndentAdapter$ViewHolder$6$1(this));
      // Returning true consumes the long press, so no ordinary click is also delivered for it.
      return true;
   }
}
