/*
 * Holds one condition as a type code, string value and symbol code, each with a default.
 */
package com.a3733.cwbgamebox.bean

data class BeanCondition(
    val condition_type: Int = 0,
    val condition_value: String = "",
    val symbol: Int = 1
)
