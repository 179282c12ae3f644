/*
 * One configuration entry whose fields all have defaults, so it can be built with no arguments.
 * Nullable fields default to null and numeric fields to zero. Only box_position and pos can change
 * after creation.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanAction

data class BeanAdConfig(

    val route: String? = null,
    val pop_id: String? = null,
    val type: Int = 0,
    val pop_type: Int = 0,
    val no_tip_text: String? = null,
    val ad_image: String? = null,
    val ad_bg: String? = null,
    val action: BeanAction? = null,
    val condition: BeanCondition? = null,
    val conditions: List<BeanCondition>? = null,
    val remind_days: Int = 0,
    val update_time: Long = 0,
    val weight: Int = 0,
    val times: Int = 0,
    val title: String? = null,
    val txt1: String? = null,
    var box_position: Int = 0,
    var pos: Int = 0
)
