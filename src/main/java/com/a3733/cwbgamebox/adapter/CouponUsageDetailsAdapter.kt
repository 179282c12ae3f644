/*
 * Binds coupon usage records by copying three fields that are already formatted text straight into
 * the row's views, with no conversion here.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.bean.BeanCouponUsageDetails
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemCouponUsageDetailsBinding
import com.zhekouo.yyx.R

class CouponUsageDetailsAdapter(val mActivity: Activity) :
    BaseVBAdapter<BeanCouponUsageDetails.ItemBean>(mActivity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent,
            R.layout.item_coupon_usage_details) as ItemCouponUsageDetailsBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemCouponUsageDetailsBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)

            // The limit view receives the creation time text, and the amount view receives the
            // amount text exactly as the bean supplies it.
            binding.tvTitle.text = item.pay_title
            binding.tvLimit.text = item.create_time_text
            binding.tvAmount.text = item.amount_text
        }
    }
}
