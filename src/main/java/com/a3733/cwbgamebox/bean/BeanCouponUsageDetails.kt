/*
 * Response for coupon usage details, wrapping a nullable list of payment records.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

// 优惠券使用明细
data class BeanCouponUsageDetails(
    val data: DataBean?
) : JBeanBase() {
    data class DataBean(
        val list: List<ItemBean>?
    )

    /**
     * One payment record, with time and amount given as text.
     */
    data class ItemBean(
        val pay_title: String?,
        val create_time_text: String?,
        val amount_text: String?
    )
}
