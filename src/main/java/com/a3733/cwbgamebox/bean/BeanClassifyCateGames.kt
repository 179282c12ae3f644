/*
 * Wraps a response whose data holds a single list of BeanGame entries.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase

data class BeanClassifyCateGames(
    var data: BeanData
) : JBeanBase() {

    data class BeanData(
        var list: List<BeanGame>
    )
}
