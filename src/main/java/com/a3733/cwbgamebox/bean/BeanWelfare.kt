/*
 * Response model for a welfare list: nullable data holding categories, entries that each wrap a
 * BeanGame, and a card-status flag.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase

data class BeanWelfare(
    val data: DataBean?
) : JBeanBase() {

    data class DataBean(
        val cate: List<BeanCate>? = null, // 分类
        val list: List<BeanWelfareList>? = null, // 列表
        val status_card: Boolean = false
    )

    data class BeanWelfareList(
        val id: String? = null,
        val newstime: Long = 0,
        var benefit_num: Int = 0,
        val game: BeanGame? = null,
        var status: Int = 0
    )
}
