/*
 * Pairs an id and title with one mutable flag that SelectManager reads and writes through
 * isSelected and setSelected.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.util.select.SelectManager

class BeanCate : SelectManager.Selectable {

    val id: String?
    val title: String?

    @JvmField
    var isSelected = false

    constructor(id: String?, title: String?) {
        this.id = id
        this.title = title
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
