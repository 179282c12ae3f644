/*
 * Response for coupon inflation, giving the amount before and after, the coupon ids involved and
 * an image.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

// 优惠券膨胀
data class BeanCouponDilate(
    val data: DataBean?
) : JBeanBase() {
    /**
     * Shared shape for both money and money_after, pairing an amount with game availability text.
     */
    data class BeanDilate(
        val money: String?,
        val game_available: String?
    )

    data class DataBean(
        val money: BeanDilate?,
        val money_after: BeanDilate?,
        val couponIds: String?,
        val image: String?
    )
}
