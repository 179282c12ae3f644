/*
 * Turns a bus message that carries a claimed coupon into a "get_voucher" analytics event. Only
 * messages with code 10000 are handled. The coupon can be either of two bean types, and both are
 * read into the same three properties before a single tracking call.
 */
package com.a3733.cwbgamebox.utils

import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage

/**
 * Implementing Function1 lets this object be passed wherever a (RxBusBaseMessage) -> Unit callback
 * is expected.
 */
internal object CouponMessageHandler : Function1<RxBusBaseMessage, Unit> {

    override fun invoke(msg: RxBusBaseMessage) {
        if (msg.code == 10000) {
            val obj: Any? = msg.`object`
            val senorsDataProperties: SensorsDataMagic.SenorsDataProperties
            // Any other object type, null included, returns before tracking, so the val is always
            // assigned on every path that reaches the track call.
            when (obj) {
                is JBeanAllCoupon.DataBean.BeanAllCoupon -> {
                    // The id goes through toString here, while the BeanCoupon branch passes its id
                    // as it is.
                    senorsDataProperties = SensorsDataMagic.SenorsDataProperties()
                        .putString("voucher_id", obj.id.toString())
                        .putString("voucher_name", obj.title)
                        .putString("voucher_amount", obj.money)
                }

                is BeanCoupon -> {
                    senorsDataProperties = SensorsDataMagic.SenorsDataProperties()
                        .putString("voucher_id", obj.id)
                        .putString("voucher_name", obj.title)
                        .putString("voucher_amount", obj.money)
                }

                else -> return
            }
            SensorsDataMagic.trackEventWithProperties("get_voucher", senorsDataProperties)
        }
    }
}
