package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanStatistics

/**
 *  签到日历
 */
data class BeanSignInList(
    // 日历ID
    var id: String?,
    // 游戏id
    var game_id: String?,
    // 顶部背景设置
    var top_bg_img: String?,
    // 开始时间
    var start_time: Long = 0,
    // 结束时间
    var end_time: Long = 0,
    // 补签金额
    val repair_gold: Int = 0,
    var create_time: Long = 0,
    var update_time: Long = 0,
    var game_classid: String?,
    var game_title: String?,
    var game_subtitle: String?,
    var game_titlepic: String?,
    var desc: String?,
) : BeanStatistics()
