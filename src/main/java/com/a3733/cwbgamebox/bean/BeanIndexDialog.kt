/*
 * Data holders for a list of dialog entries, where each field is nullable or has a default.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanAction

data class BeanIndexDialog(
    val data: List<BeanDialog>?
) {
    data class BeanDialog(
        val id: String? = null,
        val type: Int = 0,
        val pop_type: Int = 0,
        val update_time: Long = 0, // 时间戳
        val new_user_info: BeanNewUserPop.DataBean?,
        val act_info: BeanAction?,
    )
}
