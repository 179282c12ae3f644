/*
 * Holds the sign-in home response: a nullable data block with header and rule text, an Int bqcs,
 * the game, activity info, sign-in log entries and prize entries. All of these are null until set.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase

class GameSignInHomeData : JBeanBase() {
    var data: Data? = null

    class Data {
        var head_desc: String? = null
        var rule_desc: String? = null
        var bqcs: Int? = null
        var game_info: BeanGame? = null
        var act_info: BeanSignInList? = null
        var sign_in_log: List<SignInLog>? = null
        var prize_info: List<SignInPrizeBean>? = null
    }
}
