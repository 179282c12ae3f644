/*
 * Models a list of draft items plus a count, and lets each item be marked selected through the
 * SelectManager.Selectable interface.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.util.select.SelectManager

class BeanUpDrafts(var data: BeanData) {
    /**
     * count is stored separately from list, so nothing here ties it to the list size.
     */
    data class BeanData(var list: List<ItemData>, var count: Int)
    data class ItemData(var id: String, var create_time: Long, var imgs: ArrayList<String>? = null, var content: String? = null): SelectManager.Selectable {
        /**
         * This is not a constructor property, so the data-class equals, hashCode and copy ignore
         * it.
         */
        var isSelect: Boolean = false
        override fun isSelected(): Boolean {
            return isSelect
        }

        override fun setSelected(selected: Boolean) {
            isSelect = selected
        }
    }
}
