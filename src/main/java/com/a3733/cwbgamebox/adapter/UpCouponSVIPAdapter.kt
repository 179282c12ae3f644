/*
 * Binds coupons of the type JBeanAllCoupon.DataBean.BeanAllCoupon into rows. Each row shows the
 * amount, the spend threshold, the title, the validity period and an action button. The button is
 * switched into SVIP-check mode and given the coupon. Any hint text it reports comes back through
 * the callback and is shown as a toast.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.databinding.ItemUpCouponSvipBinding
import com.zhekouo.yyx.R

class UpCouponSVIPAdapter(activity: Activity) : BaseVBAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon>(activity){

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_coupon_svip) as ItemUpCouponSvipBinding
        return CouponHolder(binding)
    }

    inner class CouponHolder(val binding: ItemUpCouponSvipBinding) : HMBaseViewHolder(binding.root){

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as JBeanAllCoupon.DataBean.BeanAllCoupon
            binding.tvMoney.text = item.money
            // The threshold is built inline, so a reachMoney of 100 reads "满100元可用".
            binding.tvReachMoney.text = "满${item.reachMoney}元可用"
            binding.tvRemark.text = item.title
            binding.tvPeriod.text = item.periodTitle
            // The SVIP flag and the button background are set on every bind, before the coupon is
            // handed to the button.
            binding.tvAction.isCheckSvip = true
            binding.tvAction.setBackgroundResource(R.drawable.bg_coupon_svip_btn)
            // The callback's first argument is ignored; only hintText is shown.
            binding.tvAction.setCoupon(item){ _, hintText ->
                ToastUtils.show(mActivity, hintText)
            }
        }
    }
}
