/*
 * Holds the result of creating a purchase order: a nullable data block with the order id, an order
 * type that defaults to 0, and a nested order record. In that record, update_time, create_time and
 * pay_time default to 0 rather than null, while every other field stays null until it is set.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

//创建订单实体
class CreateBuyGameOrder : JBeanBase() {
    var data: Data? = null

    class Data {
        var orderId: String? = null
        var orderType = 0
        var orderInfo: OrderInfo? = null

        class OrderInfo {
            var id: Int? = null
            var status: Int? = null
            var amount: String? = null
            var update_time: Long = 0
            var create_time: Long = 0
            var order_id: String? = null
            var mem_id: Int? = null
            var pay_mode: Int? = null
            var payway: String? = null
            var agent_id: Int? = null
            var original_price: String? = null
            var remark: String? = null
            var from: Int? = null
            var closed: Int? = null
            var game_id: Int? = null
            var pay_time: Long = 0
            var trade_no: String? = null
        }
    }
}
