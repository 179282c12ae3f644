package com.a3733.cwbgamebox.bean

/**
 * 签到记录
 */
class SignInLog {
    var id: Int? = null
    var mem_id // 用户id
            : Int? = null
    var si_id // 签到表主键id
            : Int? = null
    var day // 签到时间
            : String? = null
    var is_repair // 是否补签 1为补签，0为正常签到
            : Int? = null
    /**
     * Both timestamps are Int, while day is kept as a String.
     */
    var create_time // 创建时间
            : Int? = null
    var update_time // 修改时间
            : Int? = null
}
