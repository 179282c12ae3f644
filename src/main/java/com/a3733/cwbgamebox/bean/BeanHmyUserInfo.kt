/*
 * Response bean extending JBeanBase; its optional data holds an id, play time, end time and date,
 * and an is_hmy_vip flag.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanHmyUserInfo(val data: DataBean?) : JBeanBase() {
    /**
     * play_time and is_hmy_vip are var, so they can change after construction, while the other
     * fields stay fixed.
     */
    data class DataBean(val id: String?,
                        var play_time: Int = 0,
                        val end_time: Long = 0,
                        val end_date: String?,
                        var is_hmy_vip: Boolean = false
    )
}
