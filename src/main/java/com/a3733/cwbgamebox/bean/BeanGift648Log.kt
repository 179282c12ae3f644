/*
 * Models a response whose data carries a count kept as a string, a log of game title and nickname
 * entries, rule text and a block of image and color strings.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

/**
 * data itself is non-null, while every field inside it is nullable.
 */
data class BeanGift648Log(
    var data: DataBean
) : JBeanBase() {

    data class DataBean(
        var num: String?,
        var list: List<LogBean>?,
        var rule_text: String?,
        var configs: ConfigsBean?
    )

    data class LogBean(
        var game_title: String?,
        var nickname: String?
    )

    data class ConfigsBean(
        var titleimg: String?,
        var bg_color: String?,
        var get_img: String?,
        var get_time_color: String?,
        var get_game_color: String?
    )
}
