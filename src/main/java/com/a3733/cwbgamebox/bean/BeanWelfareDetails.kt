/*
 * Response model for welfare details, whose nullable data carries card and coupon lists plus a
 * card-status flag.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.bean.JBeanBase

/**
 * @Description: 福利详情
 */
data class BeanWelfareDetails(
    val data: DataBean?
) : JBeanBase() {


    data class DataBean(
        val card: List<BeanCard>? = null, // 卡密列表
        val coupon: List<BeanCoupon>? = null,// 优惠券列表
        val status_card: Boolean = false
    )

}
