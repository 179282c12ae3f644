/*
 * Holds a mutable position, default -1, plus two read-only nullable ids.
 */
package com.a3733.cwbgamebox.event

class HomeGameLibEvent(var pos: Int = -1, val id: String? = null,
                       val child_id: String? = null
)
