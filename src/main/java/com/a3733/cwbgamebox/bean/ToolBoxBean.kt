/*
 * Describes one toolbox entry with its text, icon and video links, an action code and two flags.
 */
package com.a3733.cwbgamebox.bean

class ToolBoxBean {
    var title: String? = null
    var txt: String? = null
    var icon: String? = null
    var desc: String? = null
    var video_thumb: String? = null
    var video_url: String? = null
    var action_code = 0

    /**
     * 是否使用过
     */
    var is_apply = false

    var isSelect = false
}
