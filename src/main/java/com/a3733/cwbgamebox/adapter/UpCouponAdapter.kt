/*
 * Binds games, each shown with an icon, title, text and a horizontal inner list of its coupons.
 * Each bind builds a new UpCouponListAdapter and layout manager for the inner list, fills it with
 * the game's couponList and turns off its footer. Tapping the row opens the game's detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpCouponBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCouponAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity){

    /**
     * One decoration instance of 10dp, converted to pixels, is shared by the inner list of every
     * row.
     */
    var itemDecoration = RecycleViewItemDecoration(SizeUtils.dp2px(10F), false)

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemUpCouponBinding>(parent, R.layout.item_up_coupon)

        return CouponHolder(binding)
    }

    inner class CouponHolder(val binding: ItemUpCouponBinding) : HMBaseViewHolder(binding.root){
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)

            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder)
            binding.tvTitle.text = item.title
            binding.tvContent.text = item.newstext

            // Removing the decoration first keeps a rebound recycled row from adding the same
            // decoration again, which would stack the spacing.
            binding.rvCoupon.removeItemDecoration(itemDecoration)

            val adapter = UpCouponListAdapter(mActivity)
            val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvCoupon.layoutManager = layoutManager
            binding.rvCoupon.isNestedScrollingEnabled = false
            binding.rvCoupon.addItemDecoration(itemDecoration)
            binding.rvCoupon.adapter = adapter

            adapter.addItems(item.couponList, true)
            adapter.setEnableFooter(false)

            // throttleFirst ignores further taps within 500 ms of the first one, so a double tap
            // opens the detail screen only once.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                GameDetailActivity.start(mActivity, item, binding.ivIcon)
            }
        }
    }
}
