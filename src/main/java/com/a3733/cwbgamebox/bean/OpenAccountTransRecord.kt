/*
 * Response listing transaction records. Each entry holds the amount, game, area, role, order id
 * and times, all nullable, so any absent key reads as null.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

class OpenAccountTransRecord : JBeanBase() {

    var data: List<Data>? = null

    class Data {
        var amount: String? = null // "0.02",
        var area_text: String? = null
        var create_time: Long? = null // 1545121051,
        var game_icon: String? = null
        var game_id: Int? = null // 48,
        var game_name: String? = null // "二重螺旋",
        var id: Int? = null // 17,
        var mem_id: Int? = null // 会员ID
        var oa_id: Int? = null // 14,
        var order_id: String? = null
        var role_name: String? = null
        var updatee_time: Long? = null // 1545121244
    }
}
