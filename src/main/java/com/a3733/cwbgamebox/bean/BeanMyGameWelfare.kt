/*
 * Models a response whose optional data wraps one info record: card, coupon and activity counts
 * that default to 0, two optional cards and an optional exclusive-benefits list.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanGameDetail

data class BeanMyGameWelfare(val data: BeanData?) : JBeanBase() {
    data class BeanData(val info: BeanInfo?)

    data class BeanInfo(
        val card_count: Int = 0,
        val card648: BeanCard?,
        val cardpass: BeanCard?,
        val coupon_sum: Int = 0,
        val act_count: Int = 0,
        val exclusive_benefits: List<JBeanGameDetail.ExclusiveBenefits>?
    )
}
