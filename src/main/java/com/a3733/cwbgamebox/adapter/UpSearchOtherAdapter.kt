/*
 * Lists coupons in a search result using view binding. Each card shows the amount, the minimum
 * spend, the title and the validity period. A tap opens the coupon list for that coupon's game.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.databinding.ItemUpSearchCouponBinding
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpSearchOtherAdapter(activity: Activity) :
    BaseVBAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_search_coupon) as ItemUpSearchCouponBinding
        return CouponHolder(binding)
    }

    inner class CouponHolder(val binding: ItemUpSearchCouponBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val beanAllCoupon = getItem(position)
            binding.tvMoney.text = beanAllCoupon.money
            // Builds the minimum-spend label by wrapping reachMoney in fixed Chinese text; for
            // example, reachMoney "100" gives 满100元可用.
            binding.tvReachMoney.text = "满" + beanAllCoupon.reachMoney + "元可用"
            binding.tvRemark.text = beanAllCoupon.title
            binding.tvPeriod.text = beanAllCoupon.periodTitle

            // throttleFirst drops any tap that comes within 500 ms of the last accepted one, and
            // isClickTooFast can still reject a tap that gets through.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (isClickTooFast()) return@subscribe
                    // beanAllCoupon is captured at bind time, so a tap acts on the coupon that was
                    // shown when the row was bound. gameId is passed as a string, with true as the
                    // third argument.
                    beanAllCoupon?.apply {
                        CouponListActivity.startWithCoupon(mActivity, gameId.toString(), true)
                    }
                }

        }
    }

}
