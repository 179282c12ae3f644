/*
 * Two mutable integers: a share type and a share status.
 */
package com.a3733.cwbgamebox.event

class MobShareResultEvent(var shareType: Int,
                          var shareStatus: Int
)
