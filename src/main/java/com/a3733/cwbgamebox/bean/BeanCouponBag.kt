/*
 * Response for a coupon bag: a list of coupons plus the expiry, image, colour and text used to
 * show it, with data itself nullable.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.bean.JBeanBase

// 券包数据
data class BeanCouponBag(
    val data: DataBean?
) : JBeanBase() {
    /**
     * expire_time and is_expansion fall back to 0 and false only when the constructor omits them.
     */
    data class DataBean(
        val list: List<BeanCoupon>?,
        val expire_time: Long = 0,
        val image: String?,
        val bg_color: String?,      // 背景颜色
        val txt: String?,
        val is_expansion: Boolean = false // 是否有展开功能
    )
}
