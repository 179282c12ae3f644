/*
 * Response model for buying a game: data holds the game, the amount as a string, the available
 * payment ways and a payway_more value.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase

class BuyGameInfo : JBeanBase() {

    var data: Data? = null

    class Data {
        var game: BeanGame? = null
        var buy_amount: String? = null
        var payway_list: List<PaywayList>? = null
        var payway_more: Int = 0

    }

    class PaywayList {
        var key: String? = null
        var name: String? = null
        var icon: String? = null
        var exchange_rate_info: ExchangeRateInfo? = null
        var is_priority: Int = 0

        /**
         * Exchange-rate details for one payment way, with the rate as an integer beside two unit
         * strings.
         */
        class ExchangeRateInfo {
            var fh_unit: String? = null
            var exchange_rate: Int = 0
            var unit: String? = null
        }
    }
}
