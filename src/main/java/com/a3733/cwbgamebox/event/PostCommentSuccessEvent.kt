/*
 * Game id, plus a comment id set only via the two-argument constructor, else null.
 */
package com.a3733.cwbgamebox.event

/**
 * 游戏评论发布成功事件
 */
class PostCommentSuccessEvent(
    var gameId: String?
) {
    // 评论id
    var commentId: String? = null

    constructor(gameId: String?, commentId: String?) : this(gameId) {
        this.commentId = commentId
    }
}
