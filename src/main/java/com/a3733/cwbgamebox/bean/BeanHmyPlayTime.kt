/*
 * Wraps a nullable data block that carries one non-null integer, play_time.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanHmyPlayTime(val data: DataBean?) : JBeanBase() {

    data class DataBean (
        val play_time: Int
    )
}
