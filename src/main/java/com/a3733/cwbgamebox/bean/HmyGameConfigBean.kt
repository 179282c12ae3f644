/*
 * Holds the response for a game's launch configuration: a nullable DataBean with game, user, token
 * and timing fields, plus a list of BeanPriority options that a SelectManager can mark as
 * selected.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.util.select.SelectManager
import kotlin.jvm.JvmField

data class HmyGameConfigBean (
    val data: DataBean?
) : JBeanBase() {
    /**
     * The Kotlin defaults, such as 60 for report_play_time and keep_alive_time, apply only when a
     * constructor call leaves those arguments out.
     */
    data class DataBean(
        val bid: String?,
        var game_id: String?,
        val pkg_name: String?,
        val game_name: String?,
        val game_icon: String?,
        val game_classid: String?,
        val detailid: Int = 0,
        val channel_id: String?,
        val app_channel: String?,
        val user_id: String?,
        val user_token: String?,
        val c_token: String?,
        var priority: Int = 0,
        val portrait: Int = 0,
        val config: String?,
        val once_token: String?,
        val username: String?, // 用户名
        val avatar: String?, // 用户头像
        val proto_data: String?,
        val extra_id: String?,
        var priority_list: List<BeanPriority>?,
        val is_collect: Boolean = false,
        var cloud_user: BeanHmyUserInfo.DataBean?,
        var video_task: CloudTaskItem?,
        var report_play_time: Int = 60,
        var keep_alive_time: Int = 60
    )

    /**
     * isSelected is declared in the class body, so equals, hashCode and copy ignore it, and a copy
     * always starts unselected.
     */
    data class BeanPriority (
        val title: String?,
        val priority: Int = 0,
        var status: Int,
        val queue_text: String,
        val is_vip_priority: Boolean
    ) : SelectManager.Selectable {
        @JvmField
        var isSelected = false
        override fun isSelected(): Boolean = isSelected
        override fun setSelected(selected: Boolean) { isSelected = selected }
    }
}
