/*
 * Response entity for classic-server data. Its nullable data block carries category and
 * subcategory lists, server area choices and the purchase rule text.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import java.io.Serializable

// 经典服的网络实体
class OpenAccountClassicInfo : JBeanBase() {

    var data: Data? = null

    class Data {
        var cate: List<OpenAccountClassicBean>? = null
        var sub_cate: List<OpenAccountClassicBean>? = null
        var area_text: List<OpenAccountClassicServerBean>? = null
        var rule_document: RuleDocument? = null
    }

    /**
     * Serializable because OpenAccountBean, which is itself Serializable, holds a reference to it.
     */
    class RuleDocument : Serializable {
        var buying_remarks: String? = null //": "涉赌，赌博，第三方组黑，美金币，等封号无法交易",
        var notice_to_buyers: String? = null //": "购买前，请再三考虑，我们不支持包退，包换，不给实名认证，请实名认证",
        var rule_description: String? = null //": "1.接电话不改密码\r\n2.不登录游戏\r\n3.不加入A3/A9工会\r\n4.如发现不遵守以上规则，责任自负无任何赔偿"
    }
}
