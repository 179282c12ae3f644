/*
 * Tab position plus an action code or action object; each secondary constructor fills one, leaving
 * the other 0 or null.
 */
package com.a3733.cwbgamebox.event

import com.a3733.gamebox.bean.BeanAction

class MainTabCheckEvent(var position: Int) {
    var actionCode: Int = 0
    var action: BeanAction? = null

    constructor(position: Int, action_code: Int) : this(position) {
        this.actionCode = action_code
    }

    constructor(position: Int, action: BeanAction?) : this(position) {
        this.action = action
    }
}
