/*
 * Models a response whose nullable data wraps two optional lists: class id/name pairs and category
 * entries.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanGameClassName(
    val data: DataBean?
) : JBeanBase() {

    data class BeanCateId(
        val id: String? = null,
        val title: String? = null,
        val big_id: String? = null
    )

    data class BeanClassId(
        val classid: String? = null,
        val classname: String? = null
    )

    /**
     * Either list may be null, so callers must check before iterating.
     */
    data class DataBean(
        val class_ids: List<BeanClassId>? = null,
        val cate_ids: List<BeanCateId>? = null
    )
}
