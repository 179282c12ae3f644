/*
 * Models a category response: the outer class, a JBeanBase, holds a data wrapper whose list
 * carries Item entries, each a BeanStatistics.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanStatistics
import com.a3733.gamebox.bean.JBeanBase

/**
 * data has no default, so callers must always supply it.
 */
data class BeanClassifyCate(
    // 数据
    var data: BeanData
) : JBeanBase() {

    data class BeanData(
        // 数据列表
        var list: List<Item>
    )

    /**
     * Omitted text fields default to null and numeric ones to 0; only tab_pos is non-nullable.
     */
    data class Item
        (
        val title: String? = null,
        val img: String? = null,
        val big_id: Int? = null,
        val id: String? = null,
        val subtitle: String? = null,
        val game_ids: String? = null,
        val banner: String? = null,
        val list_banner: String? = null,
        val desc: String? = null,
        val clicks: Int? = 0,
        val commend: Int? = 0,
        val platform: Int? = 0,
        val status: Int? = 0,
        // 创建时间
        val create_time: Long? = 0,
        // 更新时间
        val update_time: Long? = 0,
        // 更新者ID
        val update_by: String? = null,
        val up_id: Int? = 0,
        val extra_id: String? = null,
        val other: String? = null,
        val tab_pos: Int = 0,
    ):BeanStatistics()

}
