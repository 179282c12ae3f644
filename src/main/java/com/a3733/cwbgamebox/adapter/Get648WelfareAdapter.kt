/*
 * Shows a mixed list in which each element is either a BeanCard gift code or a BeanCoupon.
 * getItemViewType maps the element's runtime class to CARD_TYPE or COUPON_TYPE, and onCreate
 * builds the matching holder. Any other element gets view type 0 and an empty View that hides
 * itself on bind. Card rows have a throttled copy button, while coupon rows only display text.
 * Each holder casts getItem to the class its view type was chosen for, so the mapping in
 * getItemViewType and the one in onCreate must stay in step.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.databinding.Item648WelfareGetCardBinding
import com.a3733.gamebox.databinding.Item648WelfareGetCouponBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class Get648WelfareAdapter(mActivity: Activity) : BaseVBAdapter<Any>(mActivity) {
    /**
     * The fallback 0 matches neither constant, so onCreate routes it to its else branch.
     */
    override fun getItemViewType(position: Int, item: Any?): Int {
        return when (item) {
            is BeanCard -> CARD_TYPE
            is BeanCoupon -> COUPON_TYPE
            else -> 0
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            CARD_TYPE -> CardHolder(getBinding(parent, R.layout.item_648_welfare_get_card))
            COUPON_TYPE -> CouponHolder(getBinding(parent, R.layout.item_648_welfare_get_coupon))
            else -> object : HMBaseViewHolder(View(mActivity)) {
                override fun onBind(position: Int) {
                    itemView.visibility = View.GONE
                }
            }
        }
    }

    inner class CardHolder(val binding: Item648WelfareGetCardBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // The cast is safe only because CARD_TYPE is assigned solely to BeanCard items.
            val item = getItem(position) as BeanCard
            binding.tvTitle.text = item.title
            // The code is shown after a fixed Chinese label meaning gift code.
            binding.tvCode.text = "礼包码：${item.cardpass}"
            GlideUtils.loadUrl(mActivity,item.icon, binding.ivIcon)
            RxView.clicks(binding.tvCopy).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { copyCardPass(item, it) }
        }

        /**
         * Copies the raw cardpass, without the label, to the clipboard and confirms this with a
         * toast.
         */
        private fun copyCardPass(bean: BeanCard, o: Any) {
            MixUtils.copyTextToClipboard(mActivity, bean.cardpass)
            ToastUtils.show(mActivity, "礼包码已复制")
        }
    }

    inner class CouponHolder(val binding: Item648WelfareGetCouponBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as BeanCoupon
            binding.tvAmount.text = item.money
            // reachMoney fills the placeholder of the full_yuan_available string resource.
            binding.tvThreshold.text =
                String.format(mActivity.getString(R.string.full_yuan_available), item.reachMoney)
            binding.tvTitle.text = item.title
            binding.tvLimit.text = item.periodTitle
        }
    }
}
