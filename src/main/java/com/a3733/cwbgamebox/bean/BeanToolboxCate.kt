/*
 * Titled category whose selection flag SelectManager reads and sets through the two overrides.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.util.select.SelectManager

import kotlin.jvm.JvmField

data class BeanToolboxCate(
    var title: String?,
) : SelectManager.Selectable {

    /**
     * JvmField stops Kotlin from generating accessors that would clash with the
     * isSelected/setSelected overrides.
     */
    @JvmField
    var isSelected = false
    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
