/*
 * Nests an optional list of BeanBadge items and an optional background image string inside
 * optional data.
 */
package com.a3733.cwbgamebox.bean

data class BeanBadgeRecord(
    val data: DataBean? = null,
) {
    data class DataBean(
        val list: List<BeanBadge.BeanBadgeItem>? = null,
        val bg_image: String? = null
    )
}
