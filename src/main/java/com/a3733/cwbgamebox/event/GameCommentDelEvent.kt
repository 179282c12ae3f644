/*
 * Pairs a source id with a comment id; both nullable, default empty.
 */
package com.a3733.cwbgamebox.event

class GameCommentDelEvent(var sourceId: String? = "", var commentId: String? = "")
