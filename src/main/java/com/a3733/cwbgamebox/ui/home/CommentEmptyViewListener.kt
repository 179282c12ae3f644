/*
 * Routes empty-layout callbacks to two top layouts. Errors show their message on errorLayout, and
 * empty results show the comment-empty view, whose action opens the comment dialog.
 */
package com.a3733.cwbgamebox.ui.home

import cn.melsavio.libraries.widget.HMEmptyLayout

import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout

class CommentEmptyViewListener(
    private val errorLayout: CommonEmptyTopLayout,
    private val emptyLayout: CommonEmptyTopLayout,
    private val activity: GameCommentDetailsActivity,
) : HMEmptyLayout.OnEmptyViewListener {

    override fun onError(msg: String?) {
        errorLayout.showError(msg)
    }

    override fun onEmpty(msg: String?) {
        emptyLayout.showCommentEmpty(msg, CommentDialogAction(activity))
    }

}
