/*
 * Models a JBeanBase response whose nullable data groups supported games, cloud equipment entries,
 * Peculiarity text items and several tip strings.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase

data class BeanCloudOnHook(
    var data: DataBean?
) : JBeanBase() {

    /**
     * Flags and counts default to false or 0, while lists and strings are nullable with no
     * default, so readers must null-check them.
     */
    data class DataBean(
        var new_user: Boolean = false,
        var free_time: Int = 0,
        var support_game: List<BeanGame>?,
        var list: List<BeanCloudEquipment.EquipmentBean>?,
        var text1: String?,
        var text2: String?,
        var text: List<Peculiarity>?,
        var count: Int = 0,
        var available_devices: Int = 0,
        var pay_url: String?,
        var quit_tip: String?,
        var tip_text: String?,
        var btn_text: String?,
        var loading_tip: String?
    )

    data class Peculiarity(
        var text1: String?,
        var icon_url: String?,
        var text2: String?
    )
}
