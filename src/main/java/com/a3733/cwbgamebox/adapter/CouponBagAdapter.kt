/*
 * Binds coupon rows showing the amount, a threshold line, the coupon name and an expiry date, and
 * it builds the threshold and expiry text from string resources.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.TimeUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.databinding.ItemCouponBagBinding
import com.zhekouo.yyx.R

class CouponBagAdapter(val activity: Activity) : BaseVBAdapter<BeanCoupon>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_coupon_bag) as ItemCouponBagBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemCouponBagBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // The item is used without a null check, unlike the other adapters here.
            val item = getItem(position)

            binding.tvAmount.text = item.money

            // A coupon whose type is 2 shows the no-threshold text, and any other type fills
            // reachMoney into the format string; for example, a reachMoney of "100" is placed
            // where the resource's placeholder sits.
            binding.tvLimit.text = if (item.type == 2) {
                activity.getString(R.string.no_threshold)
            } else {
                String.format(mActivity.getString(R.string.full_available_coupon_bag), item.reachMoney)
            }

            binding.tvName.text = item.title

            // The expiry timestamp is first formatted with the dot date pattern, then that date
            // string is inserted into the valid-until resource text.
            binding.tvEffectiveTime.text = String.format(
                mActivity.getString(R.string.valid_until_coupon_bag),
                TimeUtils.formatTimestamp(item.expireTime, TimeUtils.dotDatePattern)
            )
        }

    }

}
