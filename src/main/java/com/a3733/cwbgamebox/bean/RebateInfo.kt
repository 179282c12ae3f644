/*
 * Response for a rebate view. Its data block nests the activity, the game name, the account name,
 * the prompt and rule text, and the list of sub-accounts with their status.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

class RebateInfo : JBeanBase() {

    var data: Data? = null

    class Data {
        var activity: Activity? = null
        var game_name: String? = null
        var text_info: TextInfo? = null
        var username: String? = null // 密登账号
        var xiaohao_list: List<XiaohaoList>? = null

        /**
         * Numeric activity fields are non-null Ints that default to 0, so an unset value reads as
         * 0 rather than null.
         */
        class Activity {
            var activity_endtime = 0
            var activity_starttime = 0
            var class_name: String? = null // 等级礼包
            var game_id = 0
            var grant_type = 0
            var id = 0
            var recharge_type = 0
            var tag_color: String? = null
            var title: String? = null // 下载浮生记送等级礼包
        }

        class TextInfo {
            var prompt: Prompt? = null
            var rule_description: String? = null // 规则描述

            /**
             * Groups nullable strings, one per item such as area, game, role, payment time, phone
             * and remarks.
             */
            class Prompt {
                var area: String? = null
                var game: String? = null
                var gm: String? = null
                var pay_time: String? = null
                var phone: String? = null
                var remarks: String? = null
                var reward: String? = null
                var role_id: String? = null
                var role_name: String? = null
                var xh: String? = null
            }
        }

        /**
         * Each entry's status is a plain Int, while status_info carries its own code, color and
         * str.
         */
        class XiaohaoList {
            var id = 0
            var login_time = 0
            var nickname: String? = null
            var status = 0
            var status_info: StatusInfo? = null
            /**
             * Typed as String here, whereas OpenAccountBean types its xh_id as Int.
             */
            var xh_id: String? = null

            class StatusInfo {
                var code = 0
                var color: String? = null
                var str: String? = null
            }
        }
    }
}
