/*
 * Plain model for one cloud task in CloudTaskData's task_list, holding identifiers, display text,
 * images and usage counts.
 */
package com.a3733.cwbgamebox.bean

class CloudTaskItem {
    var id: String? = null
    var classid: String? = null
    var title: String? = null
    var duration: String? = null
    var desc: String? = null
    var img: String? = null
    var icon: String? = null
    /**
     * The counts are nullable Ints, unlike is_done and is_circle, which default to 0.
     */
    var num: Int? = null
    var used_num: Int? = null
    var is_done: Int = 0
    var game_id: String? = null
    var cp_id: String? = null
    var type: Int? = null
    var is_circle: Int = 0
    var platform: String? = null
    var limited_time_desc: String? = null
    var detailid: Int = 0
}
