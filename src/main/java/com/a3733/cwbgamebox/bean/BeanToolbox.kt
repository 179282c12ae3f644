/*
 * Wraps a nullable list of titled sections on top of JBeanBase, each section optionally carrying a
 * game list and banner entries.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanIndexIndex

data class BeanToolbox (
    var data: List<BeanToolboxList>?,
) : JBeanBase() {

    data class BeanToolboxList(
        var title: String?,
        var game_list: List<BeanGame>?,
        var banner: List<JBeanIndexIndex.BannerBean>?,
    )
}
