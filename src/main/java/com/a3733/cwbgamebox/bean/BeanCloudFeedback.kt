/*
 * Holds a response of question and answer pairs, each carrying a selection flag that SelectManager
 * reads and sets.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.util.select.SelectManager

data class BeanCloudFeedback(
    var data: List<DataBean>?
) : JBeanBase() {

    data class DataBean(
        var qustion: String?,
        var answer: String?

    ) : SelectManager.Selectable {
        @JvmField
        var isSelected: Boolean = false

        override fun isSelected(): Boolean = isSelected

        override fun setSelected(selected: Boolean) {
            isSelected = selected
        }
    }
}
