/*
 * Carries a title and a single coupon with money, reach_money, txt and a Long expire_time.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

import java.io.Serializable

class TakeSign7648CouponData : JBeanBase() {

    var data: Data? = null

    /**
     * Data and CouponBean implement Serializable, but the outer wrapper does not.
     */
    class Data : Serializable {
        var title: String? = null
        var coupon: CouponBean? = null

        class CouponBean : Serializable {
            var money: String? = null
            var reach_money: String? = null
            var txt: String? = null
            var expire_time: Long? = null
        }
    }
}
