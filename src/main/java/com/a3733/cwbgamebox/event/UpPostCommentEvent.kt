/*
 * Wraps a single mutable integer position with no default value.
 */
package com.a3733.cwbgamebox.event

class UpPostCommentEvent(var pos: Int)
