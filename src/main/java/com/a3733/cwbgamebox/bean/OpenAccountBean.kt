/*
 * Serializable record for one account listing, holding game, area, role, prices and timestamps.
 * Every field is nullable, so keys missing from the response stay null.
 */
package com.a3733.cwbgamebox.bean

import java.io.Serializable

class OpenAccountBean : Serializable {
    var area_text: String? = null //": "亨佳远征 > 华乾机甲",
    var cate: Int? = null //": 1,//一级分类
    var create_time: Long? = null //": 1577761116,
    var current_price: String? = null //": "0.01",
    var game_icon: String? = null
    var game_id: Int? = null //"": 48,
    var game_name: String? = null //"": "二重螺旋",
    var id: Int? = null //"": 20,
    var img: String? = null
    var is_first: Boolean? = null //"": true,
    var price: String? = null //"0.01",
    var role_name: String? = null
    var status: Int? = null
    var sub_cate: Int? = null
    var update_time: Long? = null
    var xh_id: Int? = null
    /**
     * Uses the rule text type nested in OpenAccountClassicInfo, which is also Serializable, so the
     * whole object can be serialized.
     */
    var ruleDocument: OpenAccountClassicInfo.RuleDocument? = null // 经典服才有的 购号规则

    companion object {
        /**
         * A fixed version id keeps stored instances readable while the class shape stays the same.
         */
        private const val serialVersionUID = 5735748722782722953L
    }
}
