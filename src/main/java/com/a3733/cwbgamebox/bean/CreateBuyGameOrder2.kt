/*
 * Holds a second order-creation result: a nullable data block of six nullable String fields, whose
 * names point to URLs, HTML and a QR code.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

//创建订单实体2
class CreateBuyGameOrder2 : JBeanBase() {
    var data: Data? = null

    class Data {
        var param_url: String? = null
        var html: String? = null
        var url: String? = null
        var qrSrcUrl: String? = null
        var qrCode: String? = null
        var alipay_url: String? = null
    }
}
