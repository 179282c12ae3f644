/*
 * Binds a list of coupons into rows that show the amount, the spend threshold, the remaining
 * percentage as both a progress bar and text, and the validity period. The adapter inflates each
 * row's view binding in onCreate, and the inner holder fills it in onBind from the item at that
 * position. Tapping a row opens the coupon list screen for the coupon's gameId.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.databinding.ItemUpCouponListBinding
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCouponListAdapter(activity: Activity) : BaseVBAdapter<BeanCoupon>(activity){

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_coupon_list) as ItemUpCouponListBinding
        return CouponListHolder(binding)
    }

    /**
     * Fills one recycled row, so every field and margin is set on each bind and no earlier row's
     * values carry over.
     */
    inner class CouponListHolder(val binding: ItemUpCouponListBinding) : HMBaseViewHolder(binding.root){

        override fun onBind(position: Int) {
            val item = getItem(position) as BeanCoupon
            binding.tvAmount.text = item.money
            binding.tvDoorSill.text = String.format(mActivity.getString(R.string.full_yuan_available), item.reachMoney)
            binding.progressBar.progress = (item.remainPercent)
            binding.tvRemain.text = String.format(mActivity.getString(R.string.up_remaining_percentage), item.remainPercent)
            binding.tvLimit.text = item.periodTitle
            // Extra spacing only at the first and last item
            if (position == 0 || position == items.size - 1){
                // With a single item, position 0 is also size - 1, so that row gets 18dp at both
                // top and bottom.
                ViewUtil.setMarginTop(binding.cl, if (position == 0) SizeUtils.dp2px(18f) else 0)
                ViewUtil.setMarginBottom(binding.cl, if (position == items.size - 1) SizeUtils.dp2px(18f) else 0)
            }else{
                // Middle rows clear both margins, because this holder may earlier have shown an
                // edge row with 18dp set.
                ViewUtil.setMargins(binding.cl, 0, 0, 0, 0)
            }
            // After the first tap, further taps within 500 ms are dropped.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe{
                CouponListActivity.start(mActivity, item.gameId)
            }
        }

    }
}
