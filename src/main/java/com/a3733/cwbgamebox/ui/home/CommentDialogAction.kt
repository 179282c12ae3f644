/*
 * Opens a new comment dialog for the details screen's classId and comment; this throws if
 * mActivity is null.
 */
package com.a3733.cwbgamebox.ui.home

import com.a3733.cwbgamebox.widget.dialog.CommentNewDialog

class CommentDialogAction(private val activity: GameCommentDetailsActivity) : () -> Unit {
    override fun invoke() {
        val basicActivity = activity.mActivity!!
        CommentNewDialog.newInstance(basicActivity, activity.classId, activity.comment, null).show()
    }
}
