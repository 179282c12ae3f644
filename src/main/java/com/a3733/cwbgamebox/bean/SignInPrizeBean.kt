package com.a3733.cwbgamebox.bean

/**
 * 签到奖励
 */
class SignInPrizeBean {
    var id: Int? = null
    var day // 连续签到天数
            : Int? = null
    /**
     * card is a String id, unlike the Int ids here.
     */
    var card // 礼品卡 id
            : String? = null
    var img // 奖励图片URL
            : String? = null
    var info // 奖励说明
            : String? = null
    var status // 状态,0为未签到,1为已签到,2为补签
            : Int? = null
    var si_id // 签到的信息 id
            : Int? = null
    var button_text // 按钮文本
            : String? = null
    /**
     * vip_status has two states, separate from the three-state status above.
     */
    var vip_status // vip置灰状态,0为未置灰,1为已置灰
            : Int? = null
    var vip_button_text // vip 按钮文本
            : String? = null
    var vip_other_prize: Int? = null
}
