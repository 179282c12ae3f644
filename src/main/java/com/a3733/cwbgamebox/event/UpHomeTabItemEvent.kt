/*
 * Primary constructor sets position and id; childId is set only by the secondary constructor.
 */
package com.a3733.cwbgamebox.event

// 提示刷新
class UpHomeTabItemEvent(var pos: Int = -1, var id: String? = null) {
    var childId: String? = null

    constructor(pos: Int = -1, id: String? = null, child_id: String? = null) : this(pos, id) {
        this.childId = child_id
    }
}
