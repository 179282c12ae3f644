/*
 * Models nested lists: BeanData holds groups tagged by an integer type, each group holds Items,
 * and each Item may carry BeanClassifyCate sub-entries. Items implement SelectManager.Selectable
 * through a flag declared in the class body, not in the constructor.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.util.select.SelectManager

data class BeanClassify(
    var data: BeanData,
) : JBeanBase() {

    data class BeanData(
        var list: List<ItemData>
    )

    data class ItemData(
        var type: Int,
        var list: List<Item>,
    )

    /**
     * subclass and click_id have no defaults, so every caller must pass them, even when the value
     * is null.
     */
    data class Item(
        var id: String,
        var name: String,
        var action_code: Int? = null,
        var cate_id: String? = null,
        var extra_id: String? = null,
        var tab_id: String? = null,
        var subclass: List<BeanClassifyCate.Item>?,
        var click_id: String?,
    ) : SelectManager.Selectable {

        // Selection state; not part of equals/hashCode/copy
        var isSelect: Boolean = false

        override fun isSelected(): Boolean {
            return isSelect
        }

        override fun setSelected(selected: Boolean) {
            isSelect = selected
        }
    }
}
