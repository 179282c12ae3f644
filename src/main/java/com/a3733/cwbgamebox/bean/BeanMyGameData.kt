/*
 * Data holders that nest top play counters, banners and tab entries under a nullable data field,
 * extending JBeanBase.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanIndexIndex

data class BeanMyGameData(
    val data: DataBean?
) : JBeanBase() {

    data class DataBean(
        val top: TopBean?,
        val banner: List<JBeanIndexIndex.BannerBean>?,
        val tab_list: List<BeanUpHomeTab.ShowInfoBean>?,
    )

    data class TopBean(
        val play_game: Int,
        val collect_count: Int,
        val play_times: String?,
        val unit: String? = "小时",
    )
}
